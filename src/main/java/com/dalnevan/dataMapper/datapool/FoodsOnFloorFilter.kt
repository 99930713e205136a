/*
 * Keeps food points on the given floor; the explicit null check means a point without floorId
 * never matches, whatever floor.id holds.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.FoodPoint
import com.dalnevan.dataMapper.models.entity.FloorMapBase

internal class FoodsOnFloorFilter(
    private val floor: FloorMapBase
) : (FoodPoint) -> Boolean {
    override fun invoke(food: FoodPoint): Boolean = food.floorId != null && food.floorId == floor.id
}
