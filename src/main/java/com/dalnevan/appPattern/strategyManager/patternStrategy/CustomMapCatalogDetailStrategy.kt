/*
 * Bridges the custom map category detail screen to IAppPatternAction. Lifecycle lookups and the
 * click listener's back, web view, tracking and status bar calls all go straight to the shared
 * action object, with the status bar update tagged as COMP.CUSTOM_CATEGORY.
 */
package com.dalnevan.appPattern.strategyManager.patternStrategy

import com.dalnevan.appPattern.IAppPatternAction
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.container.ICustomCategoryDetailContainer
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.ICustomCategoryDetailClickListener

internal class CustomMapCatalogDetailStrategy(private val appPatternAction: IAppPatternAction) : ICustomCategoryDetailContainer {

    override fun getLifeCycleOwner(comp: IBaseComp): CompLifeCycleOwner {
        return appPatternAction.getLifeCycleOwner(comp)
    }

    override fun getCustomCategoryDetailClickListener(): ICustomCategoryDetailClickListener {
        return object : ICustomCategoryDetailClickListener {
            override fun onClickToOpenWebView(url: String) {
                appPatternAction.openWebView(url)
            }

            override fun addTrackingCustomCategoryDetailScreen(customPointName: String) {
                // Tracked screen names are the "Map Custom Point - " prefix followed by the
                // point's name, which keeps them apart from food points tracked under their own
                // prefix.
                appPatternAction.addCompTrackingScreen("Map Custom Point - $customPointName")
            }

            override fun onClickedToBack() {
                appPatternAction.compBackPress()
            }

            override fun updateStatusBarColor(isLight: Boolean?) {
                appPatternAction.updateStatusBarColor(COMP.CUSTOM_CATEGORY, isLight)
            }
        }
    }
}
