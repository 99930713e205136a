package com.dalnevan.dataMapper.models.api.lottery

import com.squareup.moshi.Json

/**
 * Moshi model of a lottery address. City and area reuse the Prefecture type, and every field may
 * be absent.
 */
data class AddressApi(
    @field:Json(name = "postal_code")
    val postalCode: String?,
    @field:Json(name = "prefecture")
    val prefecture: Prefecture?,
    @field:Json(name = "city")
    val city: Prefecture?,
    @field:Json(name = "area")
    val area: Prefecture?
)
