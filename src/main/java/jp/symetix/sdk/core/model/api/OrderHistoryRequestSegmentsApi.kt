/*
 * Holds one segment decoded by Moshi: quantity stays a string, while price is a nullable Int.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class OrderHistoryRequestSegmentsApi(
        @Json(name = "name") val name: String?,
        @Json(name = "quantity") val quantity: String?,
        @Json(name = "price") val price: Int?
)
