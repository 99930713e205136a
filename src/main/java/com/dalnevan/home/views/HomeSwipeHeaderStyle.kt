/*
 * Holds the swipe header's colors, previous and next icon resources and title font, and makes them
 * Parcelable. writeToParcel writes the eight ints in constructor order and createFromParcel reads
 * them back by position into the constructor, so the two must stay in the same order.
 */
package com.dalnevan.home.views

import android.os.Parcel
import android.os.Parcelable

import com.dalnevan.common.R

/**
 * Every value is an int; colors and icons default to zero, and the font defaults to a medium text
 * font resource.
 */
data class HomeSwipeHeaderStyle(
    var bgColor: Int = 0,
    var mainColor: Int = 0,
    var enableIconColor: Int = 0,
    var disableIconColor: Int = 0,
    var iconPrev: Int = 0,
    var iconNext: Int = 0,
    var textTitleColor: Int = 0,
    var textTitleFont: Int = R.font.sf_pro_text_medium
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added here must be written at the matching position in createFromParcel, or all
     * later values shift.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {

        parcel.writeInt(bgColor)
        parcel.writeInt(mainColor)

        parcel.writeInt(enableIconColor)
        parcel.writeInt(disableIconColor)

        parcel.writeInt(iconPrev)
        parcel.writeInt(iconNext)

        parcel.writeInt(textTitleColor)
        parcel.writeInt(textTitleFont)
    }

    companion object CREATOR : Parcelable.Creator<HomeSwipeHeaderStyle> {
        override fun createFromParcel(parcel: Parcel): HomeSwipeHeaderStyle {
            return HomeSwipeHeaderStyle(
                parcel.readInt(),
                parcel.readInt(),

                parcel.readInt(),
                parcel.readInt(),

                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Creates an empty array of the requested size for Parcelable arrays.
         */
        override fun newArray(i: Int): Array<HomeSwipeHeaderStyle?> {
            return arrayOfNulls(i)
        }
    }
}
