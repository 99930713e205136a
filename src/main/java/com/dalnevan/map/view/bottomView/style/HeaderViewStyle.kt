/*
 * Carries the mutable header text size and font resource ID, defaulting to 16f and a semibold
 * font.
 */
package com.dalnevan.map.view.bottomView.style

import android.os.Parcelable
import androidx.annotation.FontRes

import com.dalnevan.map.R
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HeaderViewStyle(
    // Header style
    var headerTextSize: Float = 16f,
    @FontRes var headerTextFont: Int = R.font.sf_pro_text_semibold
) : Parcelable {
}
