/*
 * Holds the top and bottom padding and the line height of a line-up header, with defaults
 * converted from dp to pixels, and carries them through a Parcel.
 */
package com.dalnevan.home.style

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.common.utils.DimenUtils

data class HomeLineUpHeaderStyle (
    var paddingTop: Int = DimenUtils.dpToPx(24f),
    var paddingBottom: Int = DimenUtils.dpToPx(12f),
    var lineHeight: Int = DimenUtils.dpToPx(24)
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(paddingTop)
        parcel.writeInt(paddingBottom)
        parcel.writeInt(lineHeight)

    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<HomeLineUpHeaderStyle> {
        /**
         * Reads the three ints in the order writeToParcel wrote them. The parcel already holds
         * pixel values, so the dp defaults are not applied again.
         */
        override fun createFromParcel(parcel: Parcel): HomeLineUpHeaderStyle =
            HomeLineUpHeaderStyle(
                parcel.readInt(), parcel.readInt(),
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<HomeLineUpHeaderStyle?> = arrayOfNulls(size)
    }

}
