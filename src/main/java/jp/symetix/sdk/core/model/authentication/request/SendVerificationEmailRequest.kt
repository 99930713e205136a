/*
 * Request body that sends the address to confirm under the email key.
 */
package jp.symetix.sdk.core.model.authentication.request

import com.squareup.moshi.Json

data class SendVerificationEmailRequest(
    @Json(name = "email") val email: String?
)
