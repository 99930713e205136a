/*
 * Compares two elements, both cast to FoodPoint, by their ordering field in ascending order using
 * compareValues.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.FoodPoint

class DataCalculatorSectionFoodFavoriteInlinedSortedBy1<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int = compareValues((a as FoodPoint).ordering, (b as FoodPoint).ordering)
}
