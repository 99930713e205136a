package jp.symetix.edsdk.common.core.model.response

import com.squareup.moshi.Json

/**
 * Whether the password given matches the user's.
 */
data class PasswordResponse(
    @Json(name = "result") val resultPassword: Boolean = false
)
