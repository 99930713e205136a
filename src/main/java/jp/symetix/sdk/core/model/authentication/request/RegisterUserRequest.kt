/*
 * Moshi JSON model for personal, address and account fields, plus getters that flag blank fields.
 * Each error getter returns a string resource id when its field is blank and null otherwise, and
 * it is recomputed on every read. isDataValid combines six of them, so callers can show a message
 * for each field and also gate submission with a single call.
 */
package jp.symetix.sdk.core.model.authentication.request

import com.squareup.moshi.Json
import jp.symetix.edsdk.common.core.model.api.PrefectureAddressApi
import jp.symetix.sdk.R

/**
 * Six fields are nullable, and prefecture has no default, so every construction must supply it.
 */
data class RegisterUserRequest(
    @Json(name = "apartment_name")
    val apartmentName: String? = null,
    @Json(name = "birth_year")
    val birthYear: String? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "email")
    val email: String = "",
    @Json(name = "email_hash_code")
    val emailHashCode: String = "",
    @Json(name = "first_name")
    val firstName: String = "",
    @Json(name = "first_name_kana")
    val firstNameKana: String = "",
    @Json(name = "gender")
    val gender: String? = null,
    @Json(name = "last_name")
    val lastName: String = "",
    @Json(name = "last_name_kana")
    val lastNameKana: String = "",
    @Json(name = "mobile_phone_number")
    val mobilePhoneNumber: String = "",
    @Json(name = "password")
    val password: String = "",
    @Json(name = "phone_hash_code")
    val phoneHashCode: String = "",
    @Json(name = "postal_code")
    val postalCode: String = "",
    @Json(name = "street_address")
    val streetAddress: String? = null,
    @Json(name = "mail_session_id")
    val mailSessionId: String = "",
    @Json(name = "social_token")
    val socialToken: String? = null,
    @Json(name = "prefecture")
    val prefecture: PrefectureAddressApi
) {
    /**
     * isBlank treats whitespace-only names as missing and returns R.string.empty_first_name for
     * them.
     */
    val firstNameError: Int?
        get() = if (firstName.isBlank()) R.string.empty_first_name else null

    /**
     * Checks the nested prefecture's id, not the prefecture object itself.
     */
    val prefectureIdError: Int?
        get() = if (prefecture.id.isBlank()) R.string.empty_prefecture_register else null

    val firstNameKanaError: Int?
        get() = if (firstNameKana.isBlank()) R.string.empty_first_name_kana else null

    val surnameError: Int?
        get() = if (lastName.isBlank()) R.string.empty_last_name else null

    val surnameKanaError: Int?
        get() = if (lastNameKana.isBlank()) R.string.empty_last_name_kana else null

    val postalCodeError: Int?
        get() = if (postalCode.isBlank()) R.string.empty_postal_code else null

    /**
     * isNullOrBlank also flags null, and isDataValid does not consult the birthYear or gender
     * errors.
     */
    val birthYearError: Int?
        get() = if (birthYear.isNullOrBlank()) R.string.empty_birth_year else null

    val genderError: Int?
        get() = if (gender.isNullOrBlank()) R.string.empty_gender else null

    /**
     * True only if the six errors below are all null; for example, a postalCode of " " gives
     * false, while the email, password and phone fields are never checked.
     */
    fun isDataValid(): Boolean {
        return firstNameError == null &&
                firstNameKanaError == null &&
                surnameError == null &&
                surnameKanaError == null &&
                postalCodeError == null &&
                prefectureIdError == null
    }
}
