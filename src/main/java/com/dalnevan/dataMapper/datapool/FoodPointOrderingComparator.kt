/*
 * Ascending FoodPoint comparator on ordering; ties return zero, and other element types throw.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.FoodPoint

class FoodPointOrderingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as FoodPoint).ordering, (b as FoodPoint).ordering)
}
