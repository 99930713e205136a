package com.dalnevan.dataMapper.models.entity

import com.dalnevan.dataMapper.define.AREA_MAP_TYPE_MAP_BOX
import com.dalnevan.dataMapper.define.AREA_MAP_TYPE_MAP_NORMAL
import com.dalnevan.dataMapper.models.api.Coordinate

/**
 * Where a point (stage, food point, custom point, congestion camera) sits on a floor: x/y on a
 * plain floor image, or coordinates on the map-box map.
 */
abstract class PointMappingBase {
    abstract val floorId: Int
    abstract val pointId: Int
    abstract val pointType: String
    abstract var venueIdentifier: String?
    abstract var uuid: Int

    companion object {
        fun getMapType(point: PointMappingBase?): Int =
            if (point is PointMappingMapBox) AREA_MAP_TYPE_MAP_BOX else AREA_MAP_TYPE_MAP_NORMAL
    }
}

val PointMappingBase.locationX: Double?
    get() = (this as? PointMappingMapNormal)?.locationX

val PointMappingBase.locationY: Double?
    get() = (this as? PointMappingMapNormal)?.locationY

val PointMappingBase.coordinates: List<Coordinate>?
    get() = (this as? PointMappingMapBox)?.coordinates
