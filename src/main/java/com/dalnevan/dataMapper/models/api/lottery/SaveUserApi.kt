/*
 * Holds a user record read from or written to JSON through Moshi, with each property bound to its
 * wire key by @Json.
 */
package com.dalnevan.dataMapper.models.api.lottery

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves it null.
 * The keys do not always match the property names: medicalId uses "id", address uses
 * "normalized_address", and "postCode" is the only camelCase key.
 */
data class SaveUserApi(
    @Json(name = "id")
    val medicalId: String? = null,
    @Json(name = "phone_number")
    val phoneNumber: String? = null,
    @Json(name = "image_key")
    val imageKey: String? = null,
    @Json(name = "family_name")
    val familyName: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "furigana_family_name")
    val furiganaFamilyName: String? = null,
    @Json(name = "furigana_name")
    val furiganaName: String? = null,
    @Json(name = "postCode")
    val postCode: String? = null,
    @Json(name = "prefecture")
    val prefecture: String? = null,
    @Json(name = "normalized_address")
    val address: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "apartment_name")
    val apartmentName: String? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "medical_status")
    val medicalStatus: String? = null
)
