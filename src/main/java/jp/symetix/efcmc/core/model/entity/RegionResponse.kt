/*
 * Region payload decoded with Moshi: each @Json name binds one JSON key, so region_aggregation
 * fills regionAggregation and areas fills area.
 */
package jp.symetix.efcmc.core.model.entity

import com.squareup.moshi.Json

/**
 * Only area lacks a default value, so every constructor call must pass it explicitly.
 */
data class RegionResponse(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "en_name")
    val en_name: String? = null,
    @Json(name = "region")
    val region: String? = null,
    @Json(name = "region_aggregation")
    val regionAggregation: String? = null,
    @Json(name = "areas")
    val area: List<AreasResponse>?
)
