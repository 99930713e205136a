/*
 * Orders DMFoodMenu elements by ordering, lowest first; elements of other types fail the cast.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.response.DMFoodMenu

class FoodPointMenuOrderingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as DMFoodMenu).ordering, (b as DMFoodMenu).ordering)
}
