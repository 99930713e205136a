/*
 * Groups a timetable screen's style objects into one Parcelable value for passing through a Bundle
 * or Intent. The status bar and lottery modal styles default to new instances, the two empty-data,
 * swipe header and banner login styles default to null, and the other three must be given.
 */
package com.dalnevan.timetable.styles

import android.os.Parcelable

import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleViewStyle
import com.dalnevan.common.widget.login.style.BannerLoginViewStyle
import com.dalnevan.protocol.style.AppStatusBarStyle

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties.
 */
@Parcelize
data class TimeTableCompStyle(
    var statusBarStyle : AppStatusBarStyle = AppStatusBarStyle(),
    var ttBottomSheetStyle: BottomSheetStyle,
    var ttCoreViewStyle: TimeTableCoreViewStyle,
    var ttEmptyDataStyle10 : TimeTableEmptyStyle? = null,
    var ttEmptyDataStyle20: MyTimeTableEmptyStyle? = null,
    var ttSwipeHeaderStyle : SwipeHeaderTitleViewStyle? = null,
    var ttBannerLoginViewStyle: BannerLoginViewStyle? = null,
    var ttViewStyle: TimeTableViewStyle,
    var ttLotteryDescriptionModalStyle: LotteryDescriptionModalStyle = LotteryDescriptionModalStyle()
) : Parcelable
