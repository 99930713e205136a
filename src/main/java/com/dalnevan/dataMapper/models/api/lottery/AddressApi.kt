/*
 * Moshi model of an address; prefecture, city and area all reuse the Prefecture type, and every
 * field may be null.
 */
package com.dalnevan.dataMapper.models.api.lottery

import com.squareup.moshi.Json

data class AddressApi(
    @Json(name = "postal_code")
    val postalCode: String?,
    @Json(name = "prefecture")
    val prefecture: Prefecture?,
    @Json(name = "city")
    val city: Prefecture?,
    @Json(name = "area")
    val area: Prefecture?
)
