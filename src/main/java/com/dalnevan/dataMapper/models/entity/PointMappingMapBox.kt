package com.dalnevan.dataMapper.models.entity

import com.dalnevan.dataMapper.models.api.Coordinate
import com.squareup.moshi.Json

/** A point or area on the map-box map; row of point_mapping_mapbox (coordinates as JSON text). */
data class PointMappingMapBox(
    @Json(name = "floor_id") override val floorId: Int,
    @Json(name = "point_id") override val pointId: Int,
    @Json(name = "point_type") override val pointType: String,
    @Json(name = "coordinates") val coordinates: List<Coordinate>?,
    override var venueIdentifier: String? = null,
    override var uuid: Int = 0
) : PointMappingBase()
