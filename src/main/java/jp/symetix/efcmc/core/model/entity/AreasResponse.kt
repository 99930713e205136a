/*
 * Holds one area record as parsed by Moshi, mapping snake_case JSON keys onto properties; only id
 * falls back to an empty string.
 */
package jp.symetix.efcmc.core.model.entity

import com.squareup.moshi.Json

data class AreasResponse(
    @Json(name = "id") val id: String = "",
    @Json(name = "name") val name: String? = null,
    @Json(name = "en_name") val enName: String? = null,
    @Json(name = "priority_flag") val priorityFlag: Boolean? = null,
    @Json(name = "display_order") val displayOrder: Int? = null
)
