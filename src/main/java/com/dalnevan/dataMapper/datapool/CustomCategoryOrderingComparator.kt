/*
 * Compares two CustomCategory elements by ordering, smaller first; a non-CustomCategory element
 * throws on the cast.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.CustomCategory

class CustomCategoryOrderingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as CustomCategory).ordering, (b as CustomCategory).ordering)
}
