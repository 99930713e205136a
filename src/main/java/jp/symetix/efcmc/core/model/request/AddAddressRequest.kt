/*
 * Holds a new address with its fields mapped by Moshi to snake_case JSON keys, and checks the
 * fields before the request is sent. Each error getter returns an Android string resource id when
 * its field is blank and null otherwise. isDataValid passes only when all seven getters return
 * null. prefectureId has no default, so every caller must supply it.
 */
package jp.symetix.efcmc.core.model.request

import com.squareup.moshi.Json
import jp.symetix.efcmc.R

data class AddAddressRequest(
    @Json(name="apartment_name")
    val apartmentName: String? = "",
    @Json(name="city")
    val city: String = "",
    @Json(name="first_name")
    val firstName: String = "",
    @Json(name="last_name")
    val lastName: String = "",
    @Json(name="phone_number")
    val mobilePhoneNumber: String = "",
    @Json(name="postal_code")
    val postalCode: String = "",
    @Json(name="street_address")
    val streetAddress: String = "",
    @Json(name="prefecture_id")
    val prefectureId: String
) {
    /**
     * The getters recompute on each read, so they follow the current values, and blank includes
     * whitespace. For example, a firstName of "  " gives efcmc_error_empty_first_name.
     */
    val firstNameError: Int?
        get() = if (firstName.isBlank()) R.string.efcmc_error_empty_first_name else null
    val prefectureIdError: Int?
        get() = if (prefectureId.isBlank()) R.string.efcmc_empty_prefecture else null
    val lastNameError: Int?
        get() = if (lastName.isBlank()) R.string.efcmc_error_empty_last_name else null
    val cityError: Int?
        get() = if (city.isBlank()) R.string.efcmc_empty_city else null
    val postalCodeError: Int?
        get() = if (postalCode.isBlank()) R.string.efcmc_error_empty_postal_code else null
    val streetAddressError: Int?
        get() = if (streetAddress.isBlank()) R.string.efcmc_empty_address else null
    val phoneNumberError: Int?
        get() = if (mobilePhoneNumber.isBlank()) R.string.efcmc_error_empty_phone_number else null

    /**
     * apartmentName is never checked, so it may be null or empty while the request still counts as
     * valid.
     */
    fun isDataValid(): Boolean {
        return firstNameError == null &&
                prefectureIdError == null &&
                lastNameError == null &&
                cityError == null &&
                postalCodeError == null &&
                streetAddressError == null &&
                phoneNumberError == null
    }
}
