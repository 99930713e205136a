/*
 * Decoded reply that carries two required flags, success and submit, each read from its own JSON
 * key.
 */
package com.dalnevan.dataMapper.network.response

import com.squareup.moshi.Json

class SubriceFirebaseResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "submit") val submit: Boolean
)
