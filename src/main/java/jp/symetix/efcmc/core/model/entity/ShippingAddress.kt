/*
 * Shipping address record in which every field is required except apartmentName.
 */
package jp.symetix.efcmc.core.model.entity

/**
 * apartmentName is nullable and has a default, so callers may leave it out or pass null
 * explicitly.
 */
data class ShippingAddress(
    val id: String,
    val firstName: String,
    val lastName: String,
    val postalCode: String,
    val prefectureCode: String,
    val prefectureName: String,
    val city: String,
    val streetAddress: String,
    val apartmentName: String? = "",
    val phoneNumber: String
)
