/*
 * Describes one redemption entry in order history, linking an order to card and seat descriptions;
 * all four fields are nullable.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class OrderHistoryRedemptionApi(
    @Json(name = "id")
    val id: String?,
    @Json(name = "order")
    val order: String?,
    @Json(name = "card_description")
    val cardDescription: String?,
    @Json(name = "seat_description")
    val seatDescription: String?
)
