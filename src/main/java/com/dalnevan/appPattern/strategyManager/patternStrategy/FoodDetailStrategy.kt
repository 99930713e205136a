/*
 * Bridges the food detail screen to IAppPatternAction. It forwards lifecycle lookups and each
 * click listener callback to the shared action object and tags the status bar update with
 * COMP.FOOD_DETAIL.
 */
package com.dalnevan.appPattern.strategyManager.patternStrategy

import com.dalnevan.appPattern.IAppPatternAction
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.container.IFoodDetailContainer
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.IFoodDetailClickListener

internal class FoodDetailStrategy(private val appPatternAction: IAppPatternAction) : IFoodDetailContainer {
    override fun getLifeCycleOwner(comp: IBaseComp): CompLifeCycleOwner {
        return appPatternAction.getLifeCycleOwner(comp)
    }

    /**
     * A new stateless listener object is created on every call, so callers may hold or discard it
     * freely.
     */
    override fun getFoodDetailClickListener(): IFoodDetailClickListener {
        return object : IFoodDetailClickListener {
            override fun addTrackingFoodDetailScreen(foodPointName: String) {
                // The screen name uses the "Map Food Point - " prefix, distinct from the custom
                // point prefix, so both kinds of map detail can be told apart in tracking.
                appPatternAction.addCompTrackingScreen("Map Food Point - $foodPointName")
            }

            override fun onClickedToBack() {
                appPatternAction.compBackPress()
            }

            override fun onClickToOpenWebView(url: String) {
                appPatternAction.openWebView(url)
            }

            override fun updateStatusBarColor(isLight: Boolean?) {
                appPatternAction.updateStatusBarColor(COMP.FOOD_DETAIL, isLight)
            }
        }
    }
}
