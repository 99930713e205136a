/*
 * Accepts a CustomPoint only when three checks pass: its id is in the favorite id list,
 * isValidPointMapping() holds, and its catalogId equals the id of the catalog given at
 * construction.
 */
package com.dalnevan.dataMapper.datapool

import android.util.SparseArray
import com.dalnevan.dataMapper.models.CustomPoint
import com.dalnevan.dataMapper.models.response.DMCatalog

internal class DataCalculatorSectionCustomPointFavoriteInlinedForEachLambda1(private val catalog:DMCatalog,private val customPoints:SparseArray<Any?>,private val customPointIdsFavorite:List<Int>,private val items:MutableList<Any?>):(CustomPoint)->Boolean {
    override fun invoke(it: CustomPoint): Boolean {
        // The favorite-list check runs first, so a point that is not a favorite never reaches the
        // validity or catalog checks.
        return customPointIdsFavorite.contains(it.id) && it.isValidPointMapping() && it.catalogId == catalog.id
    }
}
