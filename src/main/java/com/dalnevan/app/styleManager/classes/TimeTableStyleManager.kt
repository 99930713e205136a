/*
 * Assembles the time table component style. The status bar style comes from the factory keyed by
 * COMP.TIMETABLE, the swipe header is delegated to the injected swipe style manager, and every
 * other sub-style is a default instance. The result is built fresh on each call, and nothing is
 * kept between calls.
 */
package com.dalnevan.app.styleManager.classes

import android.content.Context

import com.dalnevan.app.styleManager.interfaces.ISwipeViewStyleManager
import com.dalnevan.app.styleManager.interfaces.ITimeTableStyleManager
import com.dalnevan.app.styleManager.style.statusBarStyle.IAppStatusBarFactory
import com.dalnevan.common.widget.login.style.BannerLoginViewStyle
import com.dalnevan.protocol.base.COMP
import com.dalnevan.timetable.styles.BottomSheetStyle
import com.dalnevan.timetable.styles.LotteryDescriptionModalStyle
import com.dalnevan.timetable.styles.MyTimeTableEmptyStyle
import com.dalnevan.timetable.styles.TimeTableCompStyle
import com.dalnevan.timetable.styles.TimeTableCoreViewStyle
import com.dalnevan.timetable.styles.TimeTableEmptyStyle
import com.dalnevan.timetable.styles.TimeTableViewStyle

class TimeTableStyleManager(
    private val context: Context,
    private val appStatusBarFactory: IAppStatusBarFactory,
    private val swipeStyleManager: ISwipeViewStyleManager,
) : ITimeTableStyleManager {
    override fun getTimeTableStyle(): TimeTableCompStyle {
        val appStatusBarStyle = appStatusBarFactory.getAppStatusBarStyle(COMP.TIMETABLE)
        // The two empty-data slots take different types, TimeTableEmptyStyle and
        // MyTimeTableEmptyStyle. The swipe header is the time table variant, which leaves
        // mainSwipeHeaderColor at its default.
        val style = TimeTableCompStyle(
            statusBarStyle = appStatusBarStyle,
            ttBottomSheetStyle = BottomSheetStyle(),
            ttCoreViewStyle = TimeTableCoreViewStyle(),
            ttEmptyDataStyle10 = TimeTableEmptyStyle(),
            ttEmptyDataStyle20 = MyTimeTableEmptyStyle(),

            ttSwipeHeaderStyle = swipeStyleManager.getTimeTableSwipeHeaderTitleViewStyle(),
            ttBannerLoginViewStyle = BannerLoginViewStyle(),
            ttViewStyle = TimeTableViewStyle(),
            ttLotteryDescriptionModalStyle = LotteryDescriptionModalStyle()
        )
        return style
    }
}
