/*
 * Parcelable set of the four action button styles, each defaulting to an ImageViewStyle built from
 * a bundled drawable; the fields are var, so callers can swap single buttons.
 */
package com.dalnevan.player.styles

import android.os.Parcelable
import com.dalnevan.player.R
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ActionButtonStyle(
    var prevButton: ImageViewStyle = ImageViewStyle(R.drawable.btn_action_prev_default),  // Define Style for Action Button
    var nextButton: ImageViewStyle = ImageViewStyle(R.drawable.btn_action_next_default),
    var playButton: ImageViewStyle = ImageViewStyle(R.drawable.btn_action_play_normal),
    var pauseButton: ImageViewStyle = ImageViewStyle(R.drawable.btn_action_pause_normal)
): Parcelable
