package com.dalnevan.dataMapper.models.entity

import com.squareup.moshi.Json

/** A point on a plain floor image; row of point_mapping_table. */
data class PointMappingMapNormal(
    @Json(name = "floor_id") override val floorId: Int,
    @Json(name = "point_id") override val pointId: Int,
    @Json(name = "point_type") override val pointType: String,
    @Json(name = "location_x") val locationX: Double,
    @Json(name = "location_y") val locationY: Double,
    override var venueIdentifier: String? = null,
    override var uuid: Int = 0
) : PointMappingBase()
