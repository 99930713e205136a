/*
 * Compares FoodCategory elements by ordering, lower first; equal orderings return zero, other
 * types throw.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.FoodCategory

class FoodCategoryOrderingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as FoodCategory).ordering, (b as FoodCategory).ordering)
}
