/*
 * Compares two CustomPoint values by ordering in ascending order; a wrong element type throws.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.CustomPoint

class CustomPointOrderingComparator5<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as CustomPoint).ordering, (b as CustomPoint).ordering)
}
