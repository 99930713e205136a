package jp.symetix.sdk.core.api.smartTicket

import com.squareup.moshi.Json

/**
 * An encrypted smart-ticket payload as the API carries it.
 */
data class SmartTicketEncryptData(
    @Json(name = "data")
    val data: String
)
