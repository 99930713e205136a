/*
 * Orders FloorMapBase elements by ordering ascending; elements of any other type throw on the
 * cast.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.entity.FloorMapBase

class FloorMapBaseOrderingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as FloorMapBase).ordering, (b as FloorMapBase).ordering)
}
