/*
 * Moshi JSON model wrapping one id string under the key id.
 */
package jp.symetix.sdk.core.model.authentication.request

import com.squareup.moshi.Json

data class Prefecture(
    @Json(name = "id")
    val id: String = ""
)
