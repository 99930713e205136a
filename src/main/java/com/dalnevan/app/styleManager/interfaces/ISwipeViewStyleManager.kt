package com.dalnevan.app.styleManager.interfaces

import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleViewStyle

/** Gives the swipe header titles of the line-up, timetable and area map their style. */
interface ISwipeViewStyleManager {
    fun getLineUpSwipeHeaderTitleViewStyle(): SwipeHeaderTitleViewStyle
    fun getTimeTableSwipeHeaderTitleViewStyle(): SwipeHeaderTitleViewStyle
    fun getAreaMapSwipeHeaderTitleViewStyle(): SwipeHeaderTitleViewStyle
}
