/*
 * Copies map placement from a point mapping onto an existing congestion point, changing that same
 * instance and returning it so calls can be chained.
 */
@file:JvmName("CongestionPointKt")

package com.dalnevan.dataMapper.models

import com.dalnevan.dataMapper.models.entity.PointMappingBase
import com.dalnevan.dataMapper.models.entity.getCoordinates
import com.dalnevan.dataMapper.models.entity.getLocationX
import com.dalnevan.dataMapper.models.entity.getLocationY
import com.dalnevan.dataMapper.models.response.DMCongestionPoint

// -----------------------------------------------------------------------------
// CongestionPoint extension
// -----------------------------------------------------------------------------

fun CongestionPoint.applyMapping(
    point: PointMappingBase?,
    dmCongestionPoint: DMCongestionPoint? = null
): CongestionPoint {
    // A null point sets location, floor and coordinates to null instead of keeping the earlier
    // values.
    this.locationX = point?.getLocationX()
    this.locationY = point?.getLocationY()
    this.floorId = point?.floorId
    this.coordinates = point?.getCoordinates()
    this.mapType = PointMappingBase.getMapType(point)
    // Ordering is replaced only when a DMCongestionPoint is passed; otherwise the current value
    // stays.
    if (dmCongestionPoint != null) {
        this.ordering = dmCongestionPoint.ordering
    }
    return this
}
