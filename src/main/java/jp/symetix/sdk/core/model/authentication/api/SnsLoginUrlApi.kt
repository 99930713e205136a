package jp.symetix.sdk.core.model.authentication.api

import com.squareup.moshi.Json

/**
 * Page where a social login starts; it ends at a URL that carries the social token.
 */
data class SnsLoginUrlApi(
    @Json(name = "login_url") val loginUrl: String? = null
)
