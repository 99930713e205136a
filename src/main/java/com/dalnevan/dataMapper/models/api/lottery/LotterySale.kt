/*
 * Sale record where only id is non-null and the start and end times stay raw strings.
 */
package com.dalnevan.dataMapper.models.api.lottery

import com.squareup.moshi.Json

data class LotterySale(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val lotteryName: String?,
    @Json(name = "start_at")
    val startAt: String?,
    @Json(name = "end_at")
    val endAt: String?
)
