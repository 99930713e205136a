/*
 * Moshi model of a prefecture, where id, name and kana name may each be null.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class PrefectureApi(
    @param:Json(name = "id") val id: String?,
    @param:Json(name = "name") val name: String?,
    @param:Json(name = "name_kana") val nameKana: String?,
)
