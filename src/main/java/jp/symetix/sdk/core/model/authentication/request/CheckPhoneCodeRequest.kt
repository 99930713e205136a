/*
 * Moshi JSON model pairing a code with a phone hash code, under the keys code and phone_hash_code.
 */
package jp.symetix.sdk.core.model.authentication.request

import com.squareup.moshi.Json

data class CheckPhoneCodeRequest (
    @Json(name = "code")
    val code: String = "",
    @Json(name = "phone_hash_code")
    val phoneHashCode: String = ""
)
