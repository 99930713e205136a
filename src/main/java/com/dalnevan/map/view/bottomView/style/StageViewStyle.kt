/*
 * Groups mutable font, size and drawable settings for a stage's title, no-artist icon, artist name
 * and event time, plus a nested dialog style. Every field has a default, so any subset can be
 * overridden by name.
 */
package com.dalnevan.map.view.bottomView.style

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes

import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.map.R
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize requires dialogStyle's type to be Parcelable too.
 */
@Parcelize
data class StageViewStyle(
    // Style Text Title Stage
    var titleStageTextSize: Float = 16f,
    @FontRes var titleStageTextFont: Int = R.font.sf_pro_text_semibold,
    // Style No Artist
    @DrawableRes var iconNoArtist: Int = R.drawable.img_no_artist,
    // Style Name Artist
    @FontRes var artistNameTextFont: Int = R.font.sf_pro_text_semibold,
    var artistNameTextSize: Float = 10f,
    // Style Time Event
    @FontRes var timeEventTextFont: Int = R.font.sf_pro_text_semibold,
    var timeEventTextSize: Float = 8f,
    // Style Dialog Event
    var dialogStyle: DialogStyle = DialogStyle()
) : Parcelable {
}
