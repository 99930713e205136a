/*
 * Orders elements by CustomCategory.ordering ascending; every element must be a CustomCategory or
 * the cast throws.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.CustomCategory

class ChildCustomCategoryOrderingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as CustomCategory).ordering, (b as CustomCategory).ordering)
}
