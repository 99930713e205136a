/*
 * Request body that sends the rally id and the device id under snake_case JSON keys.
 */
package com.cyrifen.stamprally.core.model.request

import com.squareup.moshi.Json

data class CheckInBody(
    @Json(name = "stamp_rally_id") val stampRallyId: String,
    @Json(name = "device_id") val deviceId: String
)
