/*
 * Returns copyObj of each food point with isFavorite set to true exactly when its id is in
 * foodPointIdsFavorite; the check is a linear List.contains, so an empty list marks no point as
 * favorite.
 */
package com.dalnevan.dataMapper.datapool

import android.util.SparseArray
import com.dalnevan.dataMapper.models.FoodCategory
import com.dalnevan.dataMapper.models.FoodPoint
import com.dalnevan.dataMapper.models.copyObj
import com.dalnevan.dataMapper.models.response.DMCatalog

internal class FoodPointFavoriteMapper(
    private val foodPoints: SparseArray<FoodPoint>,
    private val foodPointIdsFavorite: List<Int>,
    private val foodCategory: SparseArray<FoodCategory>,
    private val dataFoods: List<DMCatalog>
) : (FoodPoint) -> FoodPoint {
    override fun invoke(foodPoint: FoodPoint): FoodPoint = foodPoint.copyObj(
        isFavorite = foodPointIdsFavorite.contains(foodPoint.id)
    )
}
