/*
 * Sorts CustomPoint elements by ordering ascending; a mixed-type list fails on the cast.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.CustomPoint

class CustomPointListOrderingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as CustomPoint).ordering, (b as CustomPoint).ordering)
}
