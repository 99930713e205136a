/*
 * Accepts a FoodPoint only when its id is in the favorite id list and isValidPointMapping() holds.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.FoodPoint

internal class DataCalculatorSectionFoodFavoriteFoodFavorites1(private val foodPointIdsFavorite:List<Int>):(FoodPoint)->Boolean {
    override fun invoke(it: FoodPoint): Boolean {
        return  foodPointIdsFavorite.contains(it.id) && it.isValidPointMapping()
    }
}
