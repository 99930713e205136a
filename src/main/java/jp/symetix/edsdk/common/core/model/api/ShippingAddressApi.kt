/*
 * Holds one shipping address decoded by Moshi, with each Kotlin property bound to its snake_case
 * JSON key through @Json.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

/**
 * Only street address, city, apartment name and phone number are nullable; every other property is
 * declared non-null.
 */
data class ShippingAddressApi(
    @Json(name = "id")
    val id: String,
    @Json(name = "street_address")
    val streetAddress: String?,
    @Json(name = "prefecture")
    val prefecture: PrefectureApi,
    @Json(name = "city")
    val city: String?,
    @Json(name = "is_profile_address")
    val isProfileAddress: Boolean,
    @Json(name = "first_name")
    val firstName: String,
    @Json(name = "last_name")
    val lastName: String,
    @Json(name = "apartment_name")
    val apartmentName: String?,
    @Json(name = "phone_number")
    val phoneNumber: String?,
    @Json(name = "postal_code")
    val postalCode: String,
    @Json(name = "shippable")
    val shippable: Boolean,
)
