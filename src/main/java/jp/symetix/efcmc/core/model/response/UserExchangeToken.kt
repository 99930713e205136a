package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

/**
 * The SDK's own access token, given by POST tokens for the host's e+ user token.
 */
data class UserExchangeToken(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "token_type") val tokenType: String? = null,
    @Json(name = "expires_in") val expiresIn: Long? = null
)
