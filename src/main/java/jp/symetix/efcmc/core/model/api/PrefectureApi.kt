package jp.symetix.efcmc.core.model.api

import com.squareup.moshi.Json

/**
 * All fields are nullable, so callers must handle a prefecture without an id.
 */
data class PrefectureApi(
    @field:Json(name = "id") val id: String?,
    @field:Json(name = "name") val name: String?,
    @field:Json(name = "name_kana") val nameKana: String?
)
