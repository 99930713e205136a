/*
 * Supplies swipe header styles for the line-up, time table and area map screens. All three share
 * the previous and next arrow drawables and the same title color parsed from hex text, and they
 * differ only in header color and date font. The class has no dependencies and keeps no state.
 */
package com.dalnevan.app.styleManager.classes

import android.graphics.Color

import com.dalnevan.app.R
import com.dalnevan.app.styleManager.interfaces.ISwipeViewStyleManager
import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleViewStyle

class SwipeViewStyleManager : ISwipeViewStyleManager {
    override fun getLineUpSwipeHeaderTitleViewStyle(): SwipeHeaderTitleViewStyle {
        return SwipeHeaderTitleViewStyle(
            mainSwipeHeaderColor = R.color.swipeMainColor,
            imgPrevious = R.drawable.ic_arrow_previous,
            imgNext = R.drawable.ic_arrow_next,
            textTitleColor = Color.parseColor("#23394B"),
        )
    }

    /**
     * Gives no mainSwipeHeaderColor, so the time table header keeps the style's default background.
     */
    override fun getTimeTableSwipeHeaderTitleViewStyle(): SwipeHeaderTitleViewStyle {
        return SwipeHeaderTitleViewStyle(
            imgPrevious = R.drawable.ic_arrow_previous,
            imgNext = R.drawable.ic_arrow_next,
            textTitleColor = Color.parseColor("#23394B"),
        )
    }

    /**
     * Uses the map status bar color resource for the header, and it is the only variant that sets
     * fontDate; the other two keep the style's default.
     */
    override fun getAreaMapSwipeHeaderTitleViewStyle(): SwipeHeaderTitleViewStyle {
        return SwipeHeaderTitleViewStyle(
            mainSwipeHeaderColor = R.color.appColorMapStatusBar,
            imgPrevious = R.drawable.ic_arrow_previous,
            imgNext = R.drawable.ic_arrow_next,
            textTitleColor = Color.parseColor("#23394B"),
            fontDate = R.font.sf_pro_text_bold
        )
    }
}
