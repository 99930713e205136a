/*
 * Accepts a FoodPoint only when isValidPointMapping() holds and its floorId is non-null and equal
 * to the floor id given at construction.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.FoodPoint

internal class DataCalculatorGetMapFoodPointInFloor1(private val floorId: Int) :(FoodPoint)->Boolean {
    override fun invoke(it: FoodPoint): Boolean {
        return (it.isValidPointMapping() && it.floorId != null && it.floorId == floorId)
    }
}
