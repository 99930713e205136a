/*
 * Wraps the lottery_sales object and its list of detail items, either possibly absent.
 */
package com.dalnevan.dataMapper.models.api.lottery

import com.squareup.moshi.Json

data class LotteryDetailResponse(
    @Json(name = "lottery_sales")
    val lotterySaleInfo: LotterySale?,
    @Json(name = "items")
    val items: List<LotteryDetailApi>?,
)
