/*
 * Compares two elements, both cast to FloorMapBase, by their ordering field in ascending order
 * using compareValues.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.entity.FloorMapBase

class DataCalculatorGetMapFloorInlinedSortBy1<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int = compareValues((a as FloorMapBase).ordering,(b as FloorMapBase).ordering)
}
