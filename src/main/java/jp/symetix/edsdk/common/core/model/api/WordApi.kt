/*
 * Moshi JSON model of a word entry: id, name, its kana reading, a numeric type and a description.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class WordApi(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "name_kana")
    val nameKana: String,
    @Json(name = "type")
    val type: Int,
    @Json(name = "description")
    val description: String
)
