/*
 * Pairs an index with a message, both declared non-nullable.
 */
package com.dalnevan.dataMapper.models.api.lottery

import com.squareup.moshi.Json

data class LotterySerial(
    @Json(name = "index")
    val index: Int,
    @Json(name = "message")
    val message: String,
)
