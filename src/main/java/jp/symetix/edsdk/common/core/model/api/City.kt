/*
 * Holds a city name and its kana reading, as read from JSON.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class City(
    @Json(name = "name") val name: String? = "", // 大田区
    @Json(name = "name_kana") val nameKana: String? = "" // オオタク
)
