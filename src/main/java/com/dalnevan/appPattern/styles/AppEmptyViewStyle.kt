/*
 * Holds the settings for an empty or error screen (padding, background, icon, title, message and
 * button text, colours, fonts and sizes) and moves them through an Android Parcel. The secondary
 * constructor reads the fifteen fields back in the same order writeToParcel writes them, and
 * CREATOR hands that constructor to Parcel.
 */
package com.dalnevan.appPattern.styles

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.appPattern.R

data class AppEmptyViewStyle(
    val paddingTop: Int,
    val bgColor: Int = R.color.white,
    val iconError: Int,
    val textTitle: String,
    val textTitleColor: Int,
    val textTitleFont: Int,
    val textTitleSize: Float,
    var textMessage: String,
    val textMessageColor: Int,
    val textMessageFont: Int,
    val textMessageSize: Float,
    val textButtonTitle: String,
    val textButtonTitleColor: Int,
    val textButtonIcon: Int,
    val textButtonType: Int
) : Parcelable {
    /**
     * Reads must match writeToParcel's order one for one: swapping two Int fields would raise no
     * error but would put values into the wrong properties. The !! never trips for data written by
     * this class, since its three strings are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(paddingTop)
        parcel.writeInt(bgColor)
        parcel.writeInt(iconError)
        parcel.writeString(textTitle)
        parcel.writeInt(textTitleColor)
        parcel.writeInt(textTitleFont)
        parcel.writeFloat(textTitleSize)
        parcel.writeString(textMessage)
        parcel.writeInt(textMessageColor)
        parcel.writeInt(textMessageFont)
        parcel.writeFloat(textMessageSize)
        parcel.writeString(textButtonTitle)
        parcel.writeInt(textButtonTitleColor)
        parcel.writeInt(textButtonIcon)
        parcel.writeInt(textButtonType)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppEmptyViewStyle> {
        override fun createFromParcel(parcel: Parcel): AppEmptyViewStyle {
            return AppEmptyViewStyle(parcel)
        }

        override fun newArray(size: Int): Array<AppEmptyViewStyle?> {
            return arrayOfNulls(size)
        }
    }
}
