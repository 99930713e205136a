/*
 * Ascending comparison of CustomPoint.ordering; equal orderings give zero, and other element types
 * throw.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.CustomPoint

class CustomPointOrderingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as CustomPoint).ordering, (b as CustomPoint).ordering)
}
