/*
 * Orders DMCustomMenu elements by ordering, lowest first; elements must be DMCustomMenu or the
 * cast throws.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.response.DMCustomMenu

class CustomPointMenuOrderingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as DMCustomMenu).ordering, (b as DMCustomMenu).ordering)
}
