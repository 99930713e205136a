package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

/**
 * Resale (exhibition) window of an order; both times are raw strings and may be absent.
 */
data class OrderHistoryExhibitionSaleApi(
    @Json(name = "start_time")
    val startTime: String?,
    @Json(name = "end_time")
    val endTime: String?,
)
