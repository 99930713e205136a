/*
 * Moshi reads the address from snake_case JSON keys, and getShippingAddress turns it into the
 * ShippingAddress entity with the same values.
 */
package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json
import jp.symetix.efcmc.core.model.entity.ShippingAddress

/**
 * A delivery address of the user.
 */
data class ShippingAddressApi(
    @Json(name = "id") val id: String,
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "postal_code") val postalCode: String,
    @Json(name = "prefecture_id") val prefectureCode: String,
    @Json(name = "prefecture_name") val prefectureName: String,
    @Json(name = "city") val city: String,
    @Json(name = "street_address") val streetAddress: String,
    @Json(name = "apartment_name") val apartmentName: String? = "",
    @Json(name = "phone_number") val phoneNumber: String
) {
    /**
     * Named arguments map each field one to one. The prefecture keeps both its code, from
     * prefecture_id, and its name, and a null apartment name stays null.
     */
    fun getShippingAddress(): ShippingAddress = ShippingAddress(
        id = id,
        firstName = firstName,
        lastName = lastName,
        postalCode = postalCode,
        prefectureCode = prefectureCode,
        prefectureName = prefectureName,
        city = city,
        streetAddress = streetAddress,
        apartmentName = apartmentName,
        phoneNumber = phoneNumber
    )
}
