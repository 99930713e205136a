package com.dalnevan.dataMapper.network.response

import com.squareup.moshi.Json

/**
 * The festival API's envelope: a success flag and the payload under "result".
 */
data class FesResponse<T>(
    @Json(name = "success") val success: Boolean,
    @Json(name = "result") val result: T?
)
