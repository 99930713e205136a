/*
 * Ascending order by CustomCategory.ordering through compareValues; equal orderings compare as
 * zero, leaving their relative order to the sort.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.CustomCategory

class CustomCategoryListOrderingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as CustomCategory).ordering, (b as CustomCategory).ordering)
}
