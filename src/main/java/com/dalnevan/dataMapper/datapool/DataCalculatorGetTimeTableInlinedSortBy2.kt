/*
 * Compares two elements, both cast to TimeTable, by performanceDate in ascending order using
 * compareValues.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.TimeTable

class DataCalculatorGetTimeTableInlinedSortBy2<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int = compareValues((a as TimeTable).performanceDate, (b as TimeTable).performanceDate)
}
