/*
 * Request body that sends a password code and the device id under snake_case JSON keys.
 */
package com.cyrifen.stamprally.core.model.request

import com.squareup.moshi.Json

data class CompleteBody(
    @Json(name = "password_code") val passwordCode: String,
    @Json(name = "device_id") val deviceId: String
)
