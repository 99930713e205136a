package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

/**
 * Payment section of an order's details: the card or the convenience-store payment, the purchase
 * time (raw string) and the total; every field may be absent.
 */
data class OrderHistoryPaymentApi(
    @Json(name = "description")
    val description: String?,
    @Json(name = "purchased_at")
    val purchasedAt: String?,
    @Json(name = "totals")
    val totals: Int?,
    @Json(name = "card")
    val card: OrderHistoryCardApi?,
    @Json(name = "convenience")
    val convenience: OrderHistoryConvenienceApi?,
)
