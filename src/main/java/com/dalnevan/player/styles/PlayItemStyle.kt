/*
 * Holds the look of a play item (background and divider colour IDs, an artist image style, a VU
 * meter style and two text styles) and carries it through an Android Parcel. writeToParcel writes
 * the two ints and then each nested style in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order into the constructor. Those two orders must match. The defaults
 * give a complete style when no arguments are passed.
 */
package com.dalnevan.player.styles

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.player.R

data class PlayItemStyle(
    var bgColor: Int = R.color.white,
    var dividerColor: Int = R.color.divide_color,
    var artistImg: ImageViewStyle = ImageViewStyle(R.drawable.img_no_artist),
    var vuMeterStyle: VuMeterStyle = VuMeterStyle(),
    var songInfo: TextViewStyle = TextViewStyle(
        R.font.sf_pro_text_regular,
        R.color.default_timer_color,
        R.color.white,
        R.dimen._15sp,
        0,
        0,
        0.0f
    ),
    var artistInfo: TextViewStyle = TextViewStyle(
        R.font.sf_pro_text_regular,
        R.color.default_timer_color,
        R.color.white,
        R.dimen._10sp,
        0,
        0,
        0.5f
    )
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bgColor)
        parcel.writeInt(dividerColor)
        // Each nested style writes straight into the same parcel after the previous field, using
        // flags 0 rather than the incoming flags. Nothing here marks where one ends, so reading
        // depends only on position.
        artistImg.writeToParcel(parcel, 0)
        vuMeterStyle.writeToParcel(parcel, 0)
        songInfo.writeToParcel(parcel, 0)
        artistInfo.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayItemStyle> {
        override fun createFromParcel(parcel: Parcel): PlayItemStyle {
            // Arguments are read in order, matching writeToParcel. songInfo and artistInfo are
            // both TextViewStyle, so reading them in swapped order would not fail but would
            // silently exchange the song and artist text styles.
            return PlayItemStyle(
                parcel.readInt(),
                parcel.readInt(),
                ImageViewStyle.CREATOR.createFromParcel(parcel),
                VuMeterStyle.CREATOR.createFromParcel(parcel),
                TextViewStyle.CREATOR.createFromParcel(parcel),
                TextViewStyle.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Parcel calls this to size typed arrays; each slot starts as null until filled.
         */
        override fun newArray(size: Int): Array<PlayItemStyle?> {
            return arrayOfNulls(size)
        }
    }

}
