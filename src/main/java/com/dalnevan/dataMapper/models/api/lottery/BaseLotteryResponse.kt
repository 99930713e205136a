/*
 * Generic, open Moshi envelope carrying success and submit flags and an optional result of type T.
 */
package com.dalnevan.dataMapper.models.api.lottery

import com.squareup.moshi.Json

open class BaseLotteryResponse<T>(
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "submit")
    val submit: Boolean,
    @Json(name = "result")
    val result: T?
)
