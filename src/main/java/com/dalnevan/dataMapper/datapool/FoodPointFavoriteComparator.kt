/*
 * Negated isFavorite makes favorites false and others true, and false compares below true, so
 * favorites lead.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.FoodPoint

class FoodPointFavoriteComparator<T> : Comparator<T> {
    // Favorites sort first
    override fun compare(a: T, b: T): Int = compareValues(!(a as FoodPoint).isFavorite, !(b as FoodPoint).isFavorite)
}
