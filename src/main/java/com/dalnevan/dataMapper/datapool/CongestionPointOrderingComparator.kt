/*
 * Compares CongestionPoint elements by ordering, lower first; equal orderings return zero, and
 * other types fail the cast.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.CongestionPoint

class CongestionPointOrderingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as CongestionPoint).ordering, (b as CongestionPoint).ordering)
}
