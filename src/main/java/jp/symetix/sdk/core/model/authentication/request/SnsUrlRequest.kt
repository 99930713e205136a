package jp.symetix.sdk.core.model.authentication.request

import com.squareup.moshi.Json

/**
 * Asks for the start page of a social login; action "1" logs in, "2" registers.
 */
data class SnsUrlRequest(
    @Json(name = "type") val type: String?,
    @Json(name = "action") val action: String?
)
