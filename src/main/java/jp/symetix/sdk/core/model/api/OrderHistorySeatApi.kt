/*
 * Holds seat details: an Int display_flag, an optional description and a nullable list of seat
 * item objects.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class OrderHistorySeatApi(
        @Json(name = "display_flag") val displayFlag: Int,
        @Json(name = "description") val description: String?,
        @Json(name = "items") val items: List<OrderHistorySeatItemsApi>?
)
