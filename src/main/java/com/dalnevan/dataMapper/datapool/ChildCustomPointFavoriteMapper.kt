/*
 * Maps each custom point through copyObj, setting isFavorite to whether its id appears in the
 * favorite id list; the lookup scans that list linearly.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.CustomPoint
import com.dalnevan.dataMapper.models.copyObj

internal class ChildCustomPointFavoriteMapper(
    private val customPointIdsFavorite: List<Int>
) : (CustomPoint) -> CustomPoint {
    override fun invoke(customPoint: CustomPoint): CustomPoint = customPoint.copyObj(
        isFavorite = customPointIdsFavorite.contains(customPoint.id)
    )
}
