/*
 * Copies a FoodPoint with only isFavorite changed; data class copy is shallow, sharing category
 * and coordinates.
 */
@file:JvmName("FoodPointKt")

package com.dalnevan.dataMapper.models

fun FoodPoint.copyObj(isFavorite: Boolean): FoodPoint {
    return copy().also {
        it.isFavorite = isFavorite
    }
}
