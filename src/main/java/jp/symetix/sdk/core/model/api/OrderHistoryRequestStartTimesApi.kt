/*
 * Carries two name-and-time pairs read from JSON keys ending in 1 and 2, and every field is
 * nullable.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class OrderHistoryRequestStartTimesApi(
        @Json(name = "name1") val name1: String?,
        @Json(name = "time1") val time1: String?,
        @Json(name = "name2") val name2: String?,
        @Json(name = "time2") val time2: String?
)
