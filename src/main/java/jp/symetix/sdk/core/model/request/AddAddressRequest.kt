/*
 * Holds a new address to be sent as JSON, with each field mapped to its wire name by @Json, and
 * checks it before sending. Each error property returns a string resource id when its field is
 * blank, or null when it is filled. isDataValid is true only when all seven error properties are
 * null.
 */
package jp.symetix.sdk.core.model.request

import com.squareup.moshi.Json
import jp.symetix.edsdk.common.core.model.api.PrefectureAddressApi
import jp.symetix.sdk.R

data class AddAddressRequest(
    @Json(name = "apartment_name")
    val apartmentName: String = "",
    @Json(name = "city")
    val city: String = "",
    @Json(name = "first_name")
    val firstName: String = "",
    @Json(name = "last_name")
    val lastName: String = "",
    @Json(name = "phone_number")
    val mobilePhoneNumber: String = "",
    @Json(name = "postal_code")
    val postalCode: String = "",
    @Json(name = "street_address")
    val streetAddress: String = "",
    @Json(name = "prefecture")
    val prefectureApi: PrefectureAddressApi
) {

    /**
     * Stops at the first error property that is not null. A value made only of spaces counts as
     * blank, so "  " fails just as "" does.
     */
    fun isDataValid() =
        firstNameError == null
                && prefectureIdError == null
                && lastNameError == null
                && cityError == null
                && postalCodeError == null
                && streetAddressError == null
                && phoneNumberError == null

    val firstNameError: Int?
        get() = if (firstName.isBlank()) R.string.error_empty_first_name else null

    val lastNameError: Int?
        get() = if (lastName.isBlank()) R.string.error_empty_last_name else null

    val cityError: Int?
        get() = if (city.isBlank()) R.string.empty_city else null

    val postalCodeError: Int?
        get() = if (postalCode.isBlank()) R.string.error_empty_postal_code else null

    val streetAddressError: Int?
        get() = if (streetAddress.isBlank()) R.string.empty_address else null

    val phoneNumberError: Int?
        get() = if (mobilePhoneNumber.isBlank()) R.string.error_empty_phone_number else null

    /**
     * Unlike the other checks, this one reads the id inside the nested prefecture object. A
     * prefecture whose id is blank fails, even though the object itself is always present.
     */
    val prefectureIdError: Int?
        get() = if (prefectureApi.id.isBlank()) R.string.empty_prefecture else null
}
