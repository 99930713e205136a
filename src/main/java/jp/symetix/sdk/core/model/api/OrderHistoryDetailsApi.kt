package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

/**
 * One order of the purchase history with its details (`orders/{id}`): the event and sale, the
 * requests with their segments, seat, payment, delivery, ticket, redemption, announcement,
 * refund method, resale window and trade.
 */
data class OrderHistoryDetailsApi(
    @Json(name = "id")
    val id: String,
    @Json(name = "url")
    val url: String?,
    @Json(name = "status_description")
    val statusDescription: String,
    @Json(name = "created_at")
    val createAt: String,
    @Json(name = "event_name")
    val eventName: String,
    @Json(name = "event_additional_name")
    val eventAdditionalName: String,
    @Json(name = "requests")
    val requests: List<OrderHistoryRequestApi>?,
    @Json(name = "sales")
    val sales: OrderHistorySaleApi,
    @Json(name = "seat")
    val seat: OrderHistorySeatApi?,
    @Json(name = "payment")
    val payment: OrderHistoryPaymentApi?,
    @Json(name = "delivery")
    val delivery: OrderHistoryDeliveryApi?,
    @Json(name = "ticket")
    val ticket: OrderHistoryTicketApi?,
    @Json(name = "redemption")
    val redemption: OrderHistoryRedemptionApi?,
    @Json(name = "announce")
    val announce: OrderHistoryAnnounceApi?,
    @Json(name = "refund_method")
    val refundMethod: OrderHistoryRefundMethodApi?,
    @Json(name = "exhibition_sale")
    val exhibitionSale: OrderHistoryExhibitionSaleApi?,
    @Json(name = "trade")
    val trade: OrderHistoryTradeApi?,
) {
    private fun segments(): List<OrderHistoryRequestSegmentsApi> =
        requests.orEmpty().flatMap { it.segments.orEmpty() }

    /** The segment names of all requests, comma separated (analytics). */
    fun requestsSegmentsName(): String = segments().mapNotNull { it.name }.joinToString(",")

    /** The sum of the segment prices of all requests (analytics). */
    fun requestsSegmentsPrice(): Int = segments().sumOf { it.price ?: 0 }

    /** The sum of the segment quantities of all requests (analytics). */
    fun requestsSegmentsSumQuantity(): String =
        segments().sumOf { it.quantity?.toIntOrNull() ?: 0 }.toString()
}
