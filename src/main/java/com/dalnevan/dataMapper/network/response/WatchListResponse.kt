/*
 * Decoded list of integer ids, read from the required JSON key items.
 */
package com.dalnevan.dataMapper.network.response

import com.squareup.moshi.Json

class WatchListResponse(
    @Json(name = "items") val items: List<Int>
)
