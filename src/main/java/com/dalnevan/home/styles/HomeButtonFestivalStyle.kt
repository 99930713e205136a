/*
 * Holds the styling values for a home-screen button and sends them through an Android Parcel.
 * writeToParcel writes the eight fields in declaration order, and CREATOR reads them back
 * positionally in that same order, so the two must always change together.
 */
package com.dalnevan.home.styles

import android.os.Parcel
import android.os.Parcelable

data class HomeButtonFestivalStyle(
    val bgDefault: Int,
    val bgColor: Int,
    val titleText: String,
    val titleTextColor: Int,
    val titleTextFont: Int,
    val titleTextSize: Float,
    val iconDefault: Int,
    val iconColor: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeButtonFestivalStyle> {
            override fun createFromParcel(parcel: Parcel): HomeButtonFestivalStyle {
                // The third read is the title string. The !! throws a NullPointerException if the
                // parcel holds a null at that position.
                return HomeButtonFestivalStyle(
                    parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readInt(), parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<HomeButtonFestivalStyle?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(bgDefault)
            writeInt(bgColor)
            writeString(titleText)
            writeInt(titleTextColor)
            writeInt(titleTextFont)
            writeFloat(titleTextSize)
            writeInt(iconDefault)
            writeInt(iconColor)
        }
    }
}
