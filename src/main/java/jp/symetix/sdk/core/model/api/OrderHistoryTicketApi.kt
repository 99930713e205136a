/*
 * Moshi-mapped order-history ticket; its sales, QR ticket and smart ticket parts are each an
 * optional nested object.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class OrderHistoryTicketApi(
    @Json(name = "id")
    val id: String?,

    @Json(name = "sales")
    val sales: OrderHistoryTicketSalesApi?,

    @Json(name = "qr_ticket")
    val qrTicket: OrderHistoryQrTicketApi?,

    @Json(name = "sma_ticket")
    val smartTicket: OrderHistorySmartTicketApi?,
)
