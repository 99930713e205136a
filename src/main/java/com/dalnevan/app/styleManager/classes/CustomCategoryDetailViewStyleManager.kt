package com.dalnevan.app.styleManager.classes

import com.dalnevan.app.styleManager.interfaces.ICustomCategoryDetailViewStyleManager
import com.dalnevan.app.styleManager.style.statusBarStyle.IAppStatusBarFactory
import com.dalnevan.map.view.customCategoryDetail.style.CustomCategoryDetailViewStyle
import com.dalnevan.protocol.base.COMP

/** The status bar style is looked up under COMP.CUSTOM_CATEGORY; the rest uses the style's defaults. */
class CustomCategoryDetailViewStyleManager(private val appStatusBarFactory: IAppStatusBarFactory) : ICustomCategoryDetailViewStyleManager {
    override fun getCustomCategoryDetailViewStyle(): CustomCategoryDetailViewStyle =
        CustomCategoryDetailViewStyle(statusBarStyle = appStatusBarFactory.getAppStatusBarStyle(COMP.CUSTOM_CATEGORY))
}
