package com.dalnevan.app.styleManager.classes

import com.dalnevan.app.styleManager.interfaces.IFoodDetailViewStyleManager
import com.dalnevan.app.styleManager.style.statusBarStyle.IAppStatusBarFactory
import com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle
import com.dalnevan.protocol.base.COMP

/** The status bar style is looked up under COMP.FOOD_DETAIL; the rest uses FoodDetailViewStyle defaults. */
class FoodDetailViewStyleManager(private val appStatusBarFactory: IAppStatusBarFactory) : IFoodDetailViewStyleManager {
    override fun getFoodDetailViewStyle(): FoodDetailViewStyle =
        FoodDetailViewStyle(statusBarStyle = appStatusBarFactory.getAppStatusBarStyle(COMP.FOOD_DETAIL))
}
