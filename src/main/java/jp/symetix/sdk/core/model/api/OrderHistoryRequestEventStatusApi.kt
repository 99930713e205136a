/*
 * Pairs an optional display name with a required integer value for an event status.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class OrderHistoryRequestEventStatusApi(
    @Json(name = "name")
    val name: String?,
    @Json(name = "value")
    val value: Int
)
