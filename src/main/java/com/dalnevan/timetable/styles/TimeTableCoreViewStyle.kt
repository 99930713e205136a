package com.dalnevan.timetable.styles

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Style slot of the zoomable stage x time grid. The grid takes its colours from the style center
 * (TimeTableCoreViewModel), so this carries no values of its own.
 */
@Parcelize
class TimeTableCoreViewStyle : Parcelable
