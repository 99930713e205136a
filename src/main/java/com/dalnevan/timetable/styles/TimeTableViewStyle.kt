package com.dalnevan.timetable.styles

import android.os.Parcelable

import com.dalnevan.timetable.R

import kotlinx.android.parcel.Parcelize

/**
 * Colours of the timetable screen's frame and its TT10/TT20 tab bar; each value is a colour (or
 * drawable) resource id, resolved by the binding adapters.
 */
@Parcelize
data class TimeTableViewStyle(
    var backgroundMainColor: Int = android.R.color.white,
    var tabLayoutBackground: Int = android.R.color.white,
    var tabLayoutIndicatorColor: Int = R.color.default_color_timetable,
    var tabLayoutTextColor: Int = R.color.fixed_color_disable_figma,
    var tabLayoutSelectedTextColor: Int = R.color.default_color_timetable
) : Parcelable
