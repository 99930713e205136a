/*
 * Maps each custom point through copyObj with isFavorite set to whether its id is in the favorite
 * list; an empty list marks none favorite.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.CustomPoint
import com.dalnevan.dataMapper.models.copyObj

internal class CustomPointListFavoriteMapper(
    private val customPointIdsFavorite: List<Int>
) : (CustomPoint) -> CustomPoint {
    override fun invoke(customPoint: CustomPoint): CustomPoint = customPoint.copyObj(
        isFavorite = customPointIdsFavorite.contains(customPoint.id)
    )
}
