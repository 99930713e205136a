package jp.symetix.sdk.core.api.smartTicket

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

/**
 * A download reply holds either the encrypted tickets ("result") or, when the tickets need SMS
 * authentication first, the token of that step ("sms_auth": {"sms_token": …}).
 */
class SmartTicketDownloadResponse(
    val smartTicketResult: String?,
    val smsAuthResult: SMSAuthResult?
) {
    val isSmartTicketResponse: Boolean get() = smartTicketResult != null

    /**
     * Reads the two reply forms from the same JSON object.
     */
    class Adapter {
        @FromJson
        fun fromJson(reader: JsonReader): SmartTicketDownloadResponse {
            val json = reader.readJsonValue() as? Map<*, *> ?: emptyMap<Any, Any>()
            val result = json["result"] as? String
            val smsToken = (json["sms_auth"] as? Map<*, *>)?.get("sms_token") as? String
            return SmartTicketDownloadResponse(result, smsToken?.let { SMSAuthResult(it) })
        }

        @ToJson
        fun toJson(response: SmartTicketDownloadResponse): Map<String, Any?> = mapOf(
            "result" to response.smartTicketResult,
            "sms_auth" to response.smsAuthResult?.let { mapOf("sms_token" to it.smsToken) }
        )
    }
}
