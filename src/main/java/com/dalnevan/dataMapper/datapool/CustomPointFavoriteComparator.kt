/*
 * Negating isFavorite maps a favorite to false and any other point to true, and false compares
 * below true, so favorites compare lower.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.CustomPoint

class CustomPointFavoriteComparator<T> : Comparator<T> {
    // Favorites sort first
    override fun compare(a: T, b: T): Int = compareValues(!(a as CustomPoint).isFavorite, !(b as CustomPoint).isFavorite)
}
