package com.dalnevan.app.styleManager.interfaces

import com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle

/** Gives the food detail view screen its style. */
interface IFoodDetailViewStyleManager {
    fun getFoodDetailViewStyle(): FoodDetailViewStyle
}
