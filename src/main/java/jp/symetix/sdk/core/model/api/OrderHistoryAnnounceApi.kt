/*
 * Carries a from/to time pair as raw, nullable strings, left unparsed.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class OrderHistoryAnnounceApi(
    @Json(name = "from_time")
    val fromTime: String?,
    @Json(name = "to_time")
    val toTime: String?,
)
