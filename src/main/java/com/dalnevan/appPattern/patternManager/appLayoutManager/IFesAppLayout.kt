package com.dalnevan.appPattern.patternManager.appLayoutManager

import com.dalnevan.appPattern.builder.TabBuilder
import com.dalnevan.appPattern.patternManager.appLayoutManager.compConfig.AppLayoutConfig
import com.dalnevan.common.widget.login.style.PopupLoginViewStyle

/** How one festival lays out the app: its comps' layout, its bottom tabs and its login popup. */
interface IFesAppLayout {
    fun getAppLayoutConfig(): AppLayoutConfig
    fun getTabBuilders(): MutableList<TabBuilder>
    fun getPopupLoginViewStyle(): PopupLoginViewStyle
}
