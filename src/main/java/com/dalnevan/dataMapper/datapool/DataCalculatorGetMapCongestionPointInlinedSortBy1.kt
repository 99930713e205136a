/*
 * Compares two elements, both cast to CongestionPoint, by their ordering field in ascending order
 * using compareValues.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.CongestionPoint

class DataCalculatorGetMapCongestionPointInlinedSortBy1<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int = compareValues((a as CongestionPoint).ordering, (b as CongestionPoint).ordering)
}
