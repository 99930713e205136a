/*
 * Moshi JSON model holding a single password under the key password.
 */
package jp.symetix.sdk.core.model.authentication.request

import com.squareup.moshi.Json

data class CheckPasswordRequest(
    @Json(name = "password")
    val password: String = ""
)
