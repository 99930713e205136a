/*
 * Singleton predicate that keeps only food points whose isValidPointMapping returns true.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.FoodPoint

internal object FoodPointValidFilter : (FoodPoint) -> Boolean {
    override fun invoke(food: FoodPoint): Boolean = food.isValidPointMapping()
}
