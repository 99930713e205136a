package jp.symetix.sdk.core.model.authentication.api

import com.squareup.moshi.Json

/**
 * Token of the app itself (client_credentials grant), used on the public calls.
 */
data class AppTokenApi(
    @Json(name = "access_token") val accessToken: String? = null,
    @Json(name = "token_type") val tokenType: String? = null,
    @Json(name = "expires_in") val expiresIn: Int? = null
)
