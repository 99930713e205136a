/*
 * Request body that sends the number under the mobile_phone_number key.
 */
package jp.symetix.sdk.core.model.authentication.request

import com.squareup.moshi.Json

data class SendVerificationPhoneRequest(
    @Json(name = "mobile_phone_number") val phone: String?
)
