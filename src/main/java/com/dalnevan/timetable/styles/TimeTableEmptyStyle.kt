/*
 * Gives a common empty-state style timetable defaults for its icon, no-data title and description,
 * each held as an Android resource ID and replaceable one at a time.
 */
package com.dalnevan.timetable.styles

import android.os.Parcelable

import com.dalnevan.common.commonErrorView.style.CommonEmptyStyle
import com.dalnevan.timetable.R

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TimeTableEmptyStyle (
    override var iconSmallCenter: Int = R.drawable.ic_empty_timetable,
    override var textNoDataTitle: Int = R.string.default_timetable_no_data_title_tt10,
    override var textNoDataDes: Int = R.string.default_timetable_no_data_des,
) : CommonEmptyStyle(), Parcelable
