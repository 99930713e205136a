/*
 * Wraps the optional QR ticket URL from an order-history response.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class OrderHistoryQrTicketApi(
    @Json(name = "url")
    val url: String?
)
