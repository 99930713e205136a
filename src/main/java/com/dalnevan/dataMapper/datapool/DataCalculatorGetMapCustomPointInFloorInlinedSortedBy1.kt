/*
 * Compares two elements, both cast to CustomPoint, by their ordering field in ascending order
 * using compareValues.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.CustomPoint

class DataCalculatorGetMapCustomPointInFloorInlinedSortedBy1<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int = compareValues((a as CustomPoint).ordering, (b as CustomPoint).ordering)
}
