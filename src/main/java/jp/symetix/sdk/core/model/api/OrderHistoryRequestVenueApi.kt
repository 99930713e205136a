/*
 * Holds a venue's id, name and prefecture from JSON, each as a nullable string.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class OrderHistoryRequestVenueApi(
        @Json(name = "id") val id: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "prefecture") val prefecture: String?
)
