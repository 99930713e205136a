package com.dalnevan.dataMapper.models.api.lottery

import com.squareup.moshi.Json

/**
 * Invalid Fields Lottery Api.
 */
data class InvalidFields(
    @Json(name = "lottery_sale_timetable_id")
    val invalidLotterySaleTimeTableIdMessage: String?

)
