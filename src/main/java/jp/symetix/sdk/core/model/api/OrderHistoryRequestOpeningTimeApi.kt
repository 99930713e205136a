/*
 * Maps a JSON object's name and time keys to nullable strings.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class OrderHistoryRequestOpeningTimeApi(
        @Json(name = "name") val name: String?,
        @Json(name = "time") val time: String?
)
