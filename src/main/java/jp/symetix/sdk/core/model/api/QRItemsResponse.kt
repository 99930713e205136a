/*
 * Moshi-mapped QR ticket list and socket URL, both declared non-nullable.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

class QRItemsResponse(
    @Json(name = "items")
    val items: List<QRTicketApi>,
    @Json(name = "socket_url")
    val socketUrl: String
)
