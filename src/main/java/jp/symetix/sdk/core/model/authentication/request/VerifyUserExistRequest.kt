package jp.symetix.sdk.core.model.authentication.request

import com.squareup.moshi.Json

/**
 * Asks whether an account already uses this email or phone number.
 */
data class VerifyUserExistRequest(
    @Json(name = "email") val email: String?,
    @Json(name = "mobile_phone_number") val phone: String?
)
