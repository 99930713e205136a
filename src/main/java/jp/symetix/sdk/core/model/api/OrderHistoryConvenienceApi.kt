/*
 * Holds a nullable deadline string and a nullable list of payment option objects.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class OrderHistoryConvenienceApi(
    @Json(name = "deadline")
    val deadline: String?,
    @Json(name = "payment_options")
    val paymentOptions: List<OrderHistoryPaymentOptionsApi>?,
)
