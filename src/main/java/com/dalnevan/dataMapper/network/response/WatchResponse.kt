/*
 * Decoded reply with required success and submit flags, the same shape as SubriceFirebaseResponse.
 */
package com.dalnevan.dataMapper.network.response

import com.squareup.moshi.Json

class WatchResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "submit") val submit: Boolean
)
