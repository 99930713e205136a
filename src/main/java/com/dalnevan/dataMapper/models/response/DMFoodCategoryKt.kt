/*
 * Converts a parsed food category into the FoodCategory model, taking location, floor and
 * coordinates from an optional point mapping.
 */
package com.dalnevan.dataMapper.models.response

import com.dalnevan.dataMapper.models.FoodCategory
import com.dalnevan.dataMapper.models.entity.PointMappingBase
import com.dalnevan.dataMapper.models.entity.coordinates
import com.dalnevan.dataMapper.models.entity.locationX
import com.dalnevan.dataMapper.models.entity.locationY

/**
 * Without a mapping, the location, floor and coordinate arguments are all null; the map type still
 * comes from getMapType.
 */
internal fun DMFoodCategory.asCompModel(pointMapping: PointMappingBase?): FoodCategory = FoodCategory(
    id,
    name,
    ordering,
    pointMapping?.locationX,
    pointMapping?.locationY,
    pointMapping?.floorId,
    pointMapping?.coordinates,
    PointMappingBase.getMapType(pointMapping)
)
