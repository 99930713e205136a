/*
 * Moshi-mapped sales window of an order-history ticket; times and labels arrive as raw strings,
 * unparsed.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

/**
 * Only the payment-time flag is non-nullable.
 */
data class OrderHistoryTicketSalesApi(
    @Json(name = "from_time")
    val fromTime: String?,

    @Json(name = "from_time_label")
    val fromTimeLabel: String?,

    @Json(name = "is_same_time_with_payment")
    val isSameTypeWithPayment: Boolean,

    @Json(name = "description")
    val description: String?,

    @Json(name = "ticketing_date")
    val ticketingDate: String?,
)
