/*
 * Compares elements as nullable strings in ascending order; compareValues puts null before any
 * non-null string.
 */
package com.dalnevan.dataMapper.datapool

class DataCalculatorGetLineUpDateTabsInlinedSortedBy1<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int = compareValues(a as String?, b as String?)
}
