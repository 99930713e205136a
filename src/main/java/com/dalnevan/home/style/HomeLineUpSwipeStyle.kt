/*
 * Holds the paddings and margins of a line-up swipe area, all zero by default, and makes them
 * Parcelable so they can be passed in a Bundle or Intent.
 */
package com.dalnevan.home.style

import android.os.Parcel
import android.os.Parcelable

data class HomeLineUpSwipeStyle (
    var paddingTop: Int = 0,
    var paddingBottom: Int = 0,
    var marginTop: Int = 0,
    var marginBottom: Int = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This field order sets the parcel layout. createFromParcel reads four ints by position, so
     * any field change must update both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(paddingTop)
        parcel.writeInt(paddingBottom)
        parcel.writeInt(marginTop)
        parcel.writeInt(marginBottom)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<HomeLineUpSwipeStyle> {
        override fun createFromParcel(parcel: Parcel): HomeLineUpSwipeStyle =
            HomeLineUpSwipeStyle(
                parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt()
            )

        override fun newArray(size: Int): Array<HomeLineUpSwipeStyle?> = arrayOfNulls(size)
    }

}
