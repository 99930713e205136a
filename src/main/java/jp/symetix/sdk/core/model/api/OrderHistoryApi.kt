/*
 * Maps one order-history entry from JSON through Moshi key names, and some property names differ
 * from their keys: created_at becomes createAt.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

/**
 * Nests a list of request objects and one sales object; the time and status text stay plain
 * strings, and every field is declared non-null.
 */
data class OrderHistoryApi(
    @Json(name = "id")
    val id: String,
    @Json(name = "url")
    val url: String,
    @Json(name = "status_description")
    val statusDescription: String,
    @Json(name = "status_additional_description")
    val statusAdditionalDescription: String,
    @Json(name = "created_at")
    val createAt: String,
    @Json(name = "event_name")
    val eventName: String,
    @Json(name = "event_additional_name")
    val eventAdditionalName: String,
    @Json(name = "requests")
    val requests: List<OrderHistoryRequestApi>,
    @Json(name = "sales")
    val sales: OrderHistorySaleApi,
)
