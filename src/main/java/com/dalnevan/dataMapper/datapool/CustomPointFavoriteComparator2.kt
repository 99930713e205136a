/*
 * A favorite yields false after negation and a non-favorite yields true; because false < true, the
 * favorite compares first and two favorites return zero.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.CustomPoint

class CustomPointFavoriteComparator2<T> : Comparator<T> {
    // Favorites sort first
    override fun compare(a: T, b: T): Int = compareValues(!(a as CustomPoint).isFavorite, !(b as CustomPoint).isFavorite)
}
