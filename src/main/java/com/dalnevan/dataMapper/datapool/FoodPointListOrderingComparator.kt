/*
 * Sorts FoodPoint elements by ordering ascending; a non-FoodPoint element makes the cast throw.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.FoodPoint

class FoodPointListOrderingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as FoodPoint).ordering, (b as FoodPoint).ordering)
}
