/*
 * Maps each FoodPoint through copyObj, passing true exactly when its id appears in the favorite id
 * list, and false otherwise.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.FoodPoint
import com.dalnevan.dataMapper.models.copyObj

internal class DataCalculatorGetFoodPoints2(private val foodPointIdsFavorite:List<Int>):(FoodPoint)->FoodPoint {
    override fun invoke(it: FoodPoint): FoodPoint {
        return it.copyObj(foodPointIdsFavorite.contains(it.id))
    }
}
