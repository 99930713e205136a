/*
 * Models a user profile whose JSON keys are mapped to properties through Moshi @Json names, while
 * the token fields and prefecture carry no JSON annotation. A second constructor builds a User
 * from a UserResponse and leaves every token field and prefecture null. getUserId returns the
 * login.
 */
package jp.symetix.sdk.core.model

import com.squareup.moshi.Json

import jp.symetix.edsdk.common.core.model.response.PrefectureUser
import jp.symetix.edsdk.common.core.model.response.UserResponse

/**
 * User object define user profile from api
 */
public data class User(
        @Json(name = "login") val login: String = "",
        @Json(name = "first_name") val firstName: String? = null,
        @Json(name = "first_name_kana") val firstNamekana: String? = null,
        @Json(name = "last_name") val lastName: String? = null,
        @Json(name = "last_name_kana") val lastNamekana: String? = null,
        @Json(name = "birth_year") var birthYear: String? = null,
        @Json(name = "gender") var gender: String? = null,
        @Json(name = "postal_code") val postalCode: String? = null,
        @Json(name = "city") val city: String? = null,
        @Json(name = "street_address") val streetAddress: String? = null,
        @Json(name = "apartment_name") val apartmentName: String? = null,
        @Json(name = "normalized_address") val normalizedAddress: String? = null,
        var token: String? = null,
        val refreshToken: String? = null,
        val tokenUpdateTime: Long? = null,
        val tokenExpireDuration: Long? = null,
        val prefecture: PrefectureUser? = null
) {
    /**
     * A null response id becomes an empty login. The token is not passed here, so it takes its
     * default of null along with refreshToken, tokenUpdateTime, tokenExpireDuration and
     * prefecture.
     */
    constructor(userResponse: UserResponse) : this(
            login = userResponse.id ?: "",
            firstName = userResponse.firstName,
            firstNamekana = userResponse.firstNamekana,
            lastName = userResponse.lastName,
            lastNamekana = userResponse.lastNamekana,
            birthYear = userResponse.birthYear,
            gender = userResponse.gender,
            postalCode = userResponse.postalCode,
            city = userResponse.city,
            streetAddress = userResponse.streetAddress,
            apartmentName = userResponse.apartmentName,
            normalizedAddress = userResponse.normalizedAddress,
            refreshToken = null,
            tokenUpdateTime = null,
            tokenExpireDuration = null,
            prefecture = null
    )

    /**
     * Returns user Id
     */
    fun getUserId() : String {
        // The user id is the login itself. So a User built from a UserResponse whose id was null
        // returns an empty string here.
        return login
    }


}
