package com.dalnevan.map.view.bottomView.listener

import com.dalnevan.dataMapper.models.FoodPoint

/** Taps on a food row of the map's sheets: open its detail, or toggle its favourite. */
interface IFoodClickListener {
    fun onClickOpenFoodDetail(foodPoint: FoodPoint)

    /** isFavorite is the state shown now; fromSheet names the sheet the tap came from. */
    fun onClickFavoriteFoodPoint(foodPointId: Int, isFavorite: Boolean, fromSheet: String)
}
