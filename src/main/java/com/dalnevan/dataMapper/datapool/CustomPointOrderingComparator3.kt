/*
 * Ascending CustomPoint comparator on ordering; ties return zero, and elements of other types
 * throw.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.CustomPoint

class CustomPointOrderingComparator3<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as CustomPoint).ordering, (b as CustomPoint).ordering)
}
