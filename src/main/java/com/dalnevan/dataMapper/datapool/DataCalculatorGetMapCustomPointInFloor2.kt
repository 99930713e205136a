/*
 * Maps each CustomPoint through copyObj, passing true exactly when its id appears in the favorite
 * id list, and false otherwise.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.CustomPoint
import com.dalnevan.dataMapper.models.copyObj

internal class DataCalculatorGetMapCustomPointInFloor2(private val idsFavorite:List<Int>):(CustomPoint)->CustomPoint {
    override fun invoke(it: CustomPoint): CustomPoint {
        return it.copyObj(idsFavorite.contains(it.id))
    }
}
