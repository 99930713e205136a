package jp.symetix.sdk.core.api.smartTicket

import com.squareup.moshi.Json

/**
 * A smart-ticket API reply: the status fields and the call's result (for the ticket list, the
 * encrypted payload as a string).
 */
data class SmartTicketEnvelop<T>(
    @Json(name = "submit")
    val submit: Boolean = false,
    @Json(name = "success")
    val success: Boolean = false,
    @Json(name = "result")
    val result: T? = null
)
