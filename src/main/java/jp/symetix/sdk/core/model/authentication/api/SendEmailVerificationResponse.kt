package jp.symetix.sdk.core.model.authentication.api

import com.squareup.moshi.Json

/**
 * Answer to a request for an email confirmation: the hash that the registration sends back.
 */
data class SendEmailVerificationResponse(
    @Json(name = "data") val data: EmailVerification
) {
    data class EmailVerification(
        @Json(name = "email_hash_code") val emailHashCode: String = ""
    )
}
