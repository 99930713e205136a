package com.dalnevan.map.view.bottomView.listener

/** The favourite button of the food detail; isFavorite is the state shown now. */
interface IFoodDetailListener {
    fun onClickFavoriteFoodPoint(foodPointId: Int, isFavorite: Boolean)
}
