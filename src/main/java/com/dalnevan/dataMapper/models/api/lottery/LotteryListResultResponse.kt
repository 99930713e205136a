/*
 * Result list with a non-null venue identifier and an optional items list.
 */
package com.dalnevan.dataMapper.models.api.lottery

import com.squareup.moshi.Json

data class LotteryListResultResponse(
    @Json(name = "venue_identifier")
    val venueIdentifier: String,
    @Json(name = "items")
    val items: List<LotteryApi>?,
)
