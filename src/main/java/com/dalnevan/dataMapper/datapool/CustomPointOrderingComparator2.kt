/*
 * Compares CustomPoint elements by ordering, smaller first; a non-CustomPoint element fails the
 * cast.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.CustomPoint

class CustomPointOrderingComparator2<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as CustomPoint).ordering, (b as CustomPoint).ordering)
}
