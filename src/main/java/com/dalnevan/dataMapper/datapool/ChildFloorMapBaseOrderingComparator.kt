/*
 * Ascending comparator on FloorMapBase.ordering; elements of another type fail the cast with
 * ClassCastException.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.entity.FloorMapBase

class ChildFloorMapBaseOrderingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as FloorMapBase).ordering, (b as FloorMapBase).ordering)
}
