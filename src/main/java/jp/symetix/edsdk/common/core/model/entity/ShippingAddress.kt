/*
 * Holds one shipping address: name and postal code are required, street, city, apartment,
 * prefecture and phone may be null, and two flags mark profile addresses and shippability.
 */
package jp.symetix.edsdk.common.core.model.entity

data class ShippingAddress(
    val id: String,
    val postalCode: String,
    val firstName: String,
    val lastName: String,
    val streetAddress: String?,
    val city: String?,
    val isProfileAddress: Boolean,
    val apartmentName: String?,
    val phoneNumber: String?,
    val prefectureName: String?,
    val shippable: Boolean,
)
