/*
 * Holds a parsed user profile and checks the two fields this code treats as required: birth year
 * and gender. Each error getter returns a string resource id when its field is null or blank, and
 * null otherwise. isDataValid returns true exactly when both getters return null.
 */
package jp.symetix.edsdk.common.core.model.response

import com.squareup.moshi.Json
import jp.symetix.edsdk.common.R

data class UserResponse(
    @Json(name = "id") val id: String? = "",
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "first_name_kana") val firstNamekana: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "last_name_kana") val lastNamekana: String?,
    @Json(name = "birth_year") val birthYear: String? = null,
    @Json(name = "gender") val gender: String? = null,
    @Json(name = "postal_code") val postalCode: String = "",
    @Json(name = "prefecture") val prefecture: PrefectureUser?,
    @Json(name = "city") val city: String? = null,
    @Json(name = "street_address") val streetAddress: String? = null,
    @Json(name = "apartment_name") val apartmentName: String? = null,
    @Json(name = "normalized_address") val normalizedAddress: String? = null
) {
    val birthYearError: Int?
        get() = if (birthYear.isNullOrBlank()) R.string.empty_birth_year else null

    val genderError: Int?
        get() = if (gender.isNullOrBlank()) R.string.empty_gender else null

    /**
     * For example, a birthYear of "  " counts as blank, so this returns false even when gender is
     * set.
     */
    fun isDataValid(): Boolean = !birthYear.isNullOrBlank() && !gender.isNullOrBlank()
}
