/*
 * Carries the play button's look as a Parcelable, so it can be passed in a Bundle. The parcel
 * constructor and writeToParcel must handle the six values in the same order and types: four ints,
 * a float, then an int. The margin default is converted from dp to pixels when the object is
 * built, and the pixel value is what gets written.
 */
package com.dalnevan.lineup.artistDetail.styles

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.lineup.R

/**
 * The artist detail's play button: background, icon, text colour, font and size (resource ids),
 * and its margin above the bottom, in pixels.
 */
data class PlaylistButtonStyle(
    var bgButtonPlayFes: Int = R.drawable.bg_btn_play_music,
    var iconButtonPlayFes: Int = R.drawable.ic_white_play,
    var buttonPlayFesTextColor: Int = R.color.default_btn_music_text_color,
    var buttonPlayFesTextFont: Int = R.font.sf_pro_text_medium,
    var buttonPlayFesTextSize: Float = 15f,
    var buttonPlayFesMarginBottom: Int = DimenUtils.dpToPx(18f)
) : Parcelable {

    /**
     * The reads must follow writeToParcel exactly; if two int reads were swapped, the background
     * and icon ids would silently change places.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bgButtonPlayFes)
        parcel.writeInt(iconButtonPlayFes)
        parcel.writeInt(buttonPlayFesTextColor)
        parcel.writeInt(buttonPlayFesTextFont)
        parcel.writeFloat(buttonPlayFesTextSize)
        parcel.writeInt(buttonPlayFesMarginBottom)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR because Parcelable looks up that name; newArray returns an
     * array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PlaylistButtonStyle> {
        override fun createFromParcel(parcel: Parcel): PlaylistButtonStyle = PlaylistButtonStyle(parcel)

        override fun newArray(size: Int): Array<PlaylistButtonStyle?> = arrayOfNulls(size)
    }
}
