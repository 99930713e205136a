package jp.symetix.sdk.core.model.authentication.api

import com.squareup.moshi.Json

/**
 * Token of a signed-in user (password, sns or refresh_token grant).
 */
data class UserTokenApi(
    @Json(name = "access_token") val accessToken: String? = null,
    @Json(name = "refresh_token") val refreshToken: String? = null,
    @Json(name = "token_type") val tokenType: String? = null,
    @Json(name = "expires_in") val expiresIn: Int? = null
)
