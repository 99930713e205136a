/*
 * Maps each CustomPoint through copyObj, passing true exactly when its id appears in the favorite
 * id list. An id that appears more than once in that list still gives true.
 */
package com.dalnevan.dataMapper.datapool

import android.util.SparseArray
import com.dalnevan.dataMapper.models.CustomPoint
import com.dalnevan.dataMapper.models.copyObj

internal class DataCalculatorSectionCustomPointFavoriteInlinedForEachLambda2(private val customPoints:SparseArray<Any?>,private val customPointIdsFavorite:List<Int>,private val items:MutableList<Any?>):(CustomPoint)->CustomPoint {
    override fun invoke(it: CustomPoint): CustomPoint {
        return it.copyObj(customPointIdsFavorite.contains(it.id))
    }
}
