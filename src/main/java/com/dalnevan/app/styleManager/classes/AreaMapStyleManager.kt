package com.dalnevan.app.styleManager.classes

import android.content.Context
import com.dalnevan.app.styleManager.interfaces.IAreaMapStyleManager
import com.dalnevan.app.styleManager.interfaces.ISwipeViewStyleManager
import com.dalnevan.app.styleManager.style.statusBarStyle.IAppStatusBarFactory
import com.dalnevan.map.style.AreaMapEmptyStyle
import com.dalnevan.map.style.AreaMapViewStyle
import com.dalnevan.map.style.MyAreaMapEmptyStyle
import com.dalnevan.map.view.bottomView.style.BottomSheetViewStyle
import com.dalnevan.protocol.base.COMP

/**
 * The status bar style is looked up under COMP.MAP and the floor header comes from the swipe
 * manager's area-map variant; sheets and empty states use their style defaults.
 */
class AreaMapStyleManager(
    private val context: Context,
    private val appStatusBarFactory: IAppStatusBarFactory,
    private val swipeStyleManager: ISwipeViewStyleManager
) : IAreaMapStyleManager {
    override fun getAreaMapStyle(): AreaMapViewStyle = AreaMapViewStyle(
        statusBarStyle = appStatusBarFactory.getAppStatusBarStyle(COMP.MAP),
        bottomSheetViewStyle = BottomSheetViewStyle(),
        swipeHeaderTitleViewStyle = swipeStyleManager.getAreaMapSwipeHeaderTitleViewStyle(),
        emptyNormalViewStyle = AreaMapEmptyStyle(),
        emptyFavoriteViewStyle = MyAreaMapEmptyStyle()
    )
}
