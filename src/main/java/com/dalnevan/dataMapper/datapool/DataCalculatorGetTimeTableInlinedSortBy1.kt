/*
 * Compares two elements, both cast to Stage, by their ordering field in ascending order.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.Stage

class DataCalculatorGetTimeTableInlinedSortBy1<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int = compareValues((a as Stage).ordering, (b as Stage).ordering)
}
