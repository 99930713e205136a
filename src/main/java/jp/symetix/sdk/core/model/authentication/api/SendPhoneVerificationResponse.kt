package jp.symetix.sdk.core.model.authentication.api

import com.squareup.moshi.Json

/**
 * Answer to a request for an SMS PIN: the hash that the PIN check and the registration send back.
 */
data class SendPhoneVerificationResponse(
    @Json(name = "data") val data: PhoneVerification
) {
    data class PhoneVerification(
        @Json(name = "phone_hash_code") val phoneHashCode: String = ""
    )
}
