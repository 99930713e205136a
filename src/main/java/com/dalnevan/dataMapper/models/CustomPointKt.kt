/*
 * Filters points by catalog, category and floor, and copies a point with a new favorite flag.
 */
@file:JvmName("CustomPointKt")

package com.dalnevan.dataMapper.models

/**
 * Map-mode checks also need a valid mapping and the given floor; the OnlyListMode variants skip
 * both.
 */
fun CustomPoint.isNoCategory(catalogId: Int, floorId: Int): Boolean {
    return (this.customCategoryId == null && this.catalogId == catalogId && this.isValidPointMapping() && this.floorId == floorId)
}

fun CustomPoint.isNoCategoryOnlyListMode(catalogId: Int): Boolean {
    return (this.customCategoryId == null && this.catalogId == catalogId)
}

/**
 * The null check keeps uncategorized points from matching whatever category.id holds.
 */
fun CustomPoint.ofCategory(category: CustomCategory, floorId: Int): Boolean {
    return (this.customCategoryId != null && this.customCategoryId == category.id && this.catalogId == category.catalogId && this.isValidPointMapping() && this.floorId == floorId)
}

fun CustomPoint.ofCategoryOnlyListMode(category: CustomCategory): Boolean {
    return (this.customCategoryId != null && this.customCategoryId == category.id && this.catalogId == category.catalogId)
}

/**
 * copy() is shallow, so category, catalog and coordinates stay shared with the original.
 */
fun CustomPoint.copyObj(isFavorite: Boolean): CustomPoint {
    val objCopy = copy()
    objCopy.isFavorite = isFavorite
    return objCopy
}
