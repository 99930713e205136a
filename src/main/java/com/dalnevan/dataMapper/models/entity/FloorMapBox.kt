package com.dalnevan.dataMapper.models.entity

import com.dalnevan.dataMapper.models.api.Coordinate
import com.squareup.moshi.Json

/**
 * A floor image laid over the map-box map at its corner coordinates; row of floor_map_box.
 */
data class FloorMapBox(
    @Json(name = "id") override val id: Int,
    @Json(name = "name") override val name: String,
    @Json(name = "map_image") override val mapImage: String,
    @Json(name = "ordering") override val ordering: Int,
    @Json(name = "area_map_id") val areaMapId: Int,
    @Json(name = "is_default") val isDefault: Boolean,
    @Json(name = "rotate_degree") val rotateDegree: Double? = null,
    @Json(name = "background_color") val backgroundColor: String? = null,
    @Json(name = "coordinates") val coordinates: List<Coordinate>? = null,
    @Json(name = "image_width") override var imageWidth: Int? = null,
    @Json(name = "image_height") override var imageHeight: Int? = null,
    @Json(name = "content_type") override var contentType: String = "",
    override var venueIdentifier: String = "",
    override var uuid: Int = 0
) : FloorMapBase()
