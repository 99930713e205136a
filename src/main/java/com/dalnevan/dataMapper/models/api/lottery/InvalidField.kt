package com.dalnevan.dataMapper.models.api.lottery

import com.squareup.moshi.Json

/**
 * Invalid Field Lottery Api.
 */
data class InvalidField(
    @Json(name = "serials")
    val serials: List<LotterySerial>?,
    @Json(name = "ticket_ids")
    val ticketIds: List<LotterySerial>?,
    @Json(name = "phone_number")
    val phoneNumber: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "medical_id")
    val medicalId: String?
)
