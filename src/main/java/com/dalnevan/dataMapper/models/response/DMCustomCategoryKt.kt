/*
 * Turns a parsed custom category into the CustomCategory model, taking its map placement from an
 * optional point mapping.
 */
@file:JvmName("DMCustomCategoryKt")

package com.dalnevan.dataMapper.models.response

import com.dalnevan.dataMapper.models.CustomCategory
import com.dalnevan.dataMapper.models.entity.PointMappingBase
import com.dalnevan.dataMapper.models.entity.getCoordinates
import com.dalnevan.dataMapper.models.entity.getLocationX
import com.dalnevan.dataMapper.models.entity.getLocationY

/**
 * A null pointMapping makes locationX, locationY, floorId and coordinates null through safe calls.
 * mapType is still computed by PointMappingBase.getMapType, which receives the null. uuid and
 * venueIdentifier are not carried over.
 */
fun DMCustomCategory.asCompModel(pointMapping: PointMappingBase?) = CustomCategory(
    id = this.id,
    name = this.name,
    ordering = this.ordering,
    catalogId = this.catalogId,
    locationX = pointMapping?.getLocationX(),
    locationY = pointMapping?.getLocationY(),
    floorId = pointMapping?.floorId,
    coordinates = pointMapping?.getCoordinates(),
    mapType = PointMappingBase.getMapType(pointMapping)
)
