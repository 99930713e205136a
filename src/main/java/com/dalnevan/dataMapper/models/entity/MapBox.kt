package com.dalnevan.dataMapper.models.entity

import com.squareup.moshi.Json

/**
 * One map-box area map of a festival; row of map_box.
 */
data class MapBox(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String?,
    @Json(name = "ordering") val ordering: Int,
    @Json(name = "is_overlay_map") val isOverlayMap: Boolean,
    var venueIdentifier: String? = null,
    var uuid: Int = 0
)
