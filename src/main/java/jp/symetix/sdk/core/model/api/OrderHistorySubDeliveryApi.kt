/*
 * Holds a sub-delivery's id, from_time, delivery_schedule, description and message from JSON, each
 * as a nullable string, with the snake_case keys mapped to camelCase properties.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class OrderHistorySubDeliveryApi(
        @Json(name = "id") val id: String?,
        @Json(name = "from_time") val fromTime: String?,
        @Json(name = "delivery_schedule") val deliverySchedule: String?,
        @Json(name = "description") val description: String?,
        @Json(name = "message") val message: String?
)
