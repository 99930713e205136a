/*
 * Holds the id, name and name_kana from JSON, all nullable and without defaults.
 */
package jp.symetix.efcmc.core.model.api

import com.squareup.moshi.Json

data class PrefectureApi(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "name_kana") val nameKana: String?
)
