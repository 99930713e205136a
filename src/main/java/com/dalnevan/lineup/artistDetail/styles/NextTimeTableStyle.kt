/*
 * Bundles the drawable, font and color resource IDs that style next-timetable entries, each with a
 * default so callers override only what differs; @Parcelize generates the Parcelable code, so an
 * instance fits in a Bundle or Intent.
 */
package com.dalnevan.lineup.artistDetail.styles

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import com.dalnevan.lineup.R
import kotlinx.parcelize.Parcelize

/**
 * Being a data class, copy() can derive a variant that changes only a few fields.
 */
@Parcelize
data class NextTimeTableStyle(
    var nextTimeTableTextStyle: BasicStyle.TextViewStyle = BasicStyle.TextViewStyle(
        0, 0, R.color.white,
        R.font.sf_pro_text_regular, 10F
    ),
    var nextTimeTableIconStyle: BasicStyle.ImageViewStyle = BasicStyle.ImageViewStyle(
        R.drawable.ic_next_timetable
    ),
    @DrawableRes var nextTimeTableContainerBg: Int = R.drawable.bg_artist_active_future,

    @DrawableRes var bgTimeTableCancelled: Int = R.drawable.bg_timetable_cancelled,
    @DrawableRes var bgTimeTableToday: Int = R.drawable.bg_timetable_today,
    @DrawableRes var bgTimeTableFuture: Int = R.drawable.bg_timetable_future,
    @FontRes var eventTimeFont: Int = R.font.sf_pro_text_semibold,
    @FontRes var stageNameFont: Int = R.font.sf_pro_text_bold,
    @FontRes var eventInfoFont: Int = R.font.sf_pro_text_semibold,
) : Parcelable
