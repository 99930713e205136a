/*
 * Carries logo placement settings, an ImageView scale type and three margins, across a Parcel,
 * with the fields written and read in one fixed order.
 */
package com.dalnevan.home.styles

import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView

data class HomeLogoFesStyle(
    val scaleType: ImageView.ScaleType,
    val marginStart: Int,
    val marginEnd: Int,
    val marginBottom: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeLogoFesStyle> {
            override fun createFromParcel(parcel: Parcel): HomeLogoFesStyle {
                // The scale type travels as its enum constant name, and valueOf rebuilds it. A
                // name that matches no constant throws IllegalArgumentException, and a null string
                // fails at the !!.
                return HomeLogoFesStyle(
                    ImageView.ScaleType.valueOf(parcel.readString()!!), parcel.readInt(), parcel.readInt(), parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<HomeLogoFesStyle?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(scaleType.name)
            writeInt(marginStart)
            writeInt(marginEnd)
            writeInt(marginBottom)
        }
    }
}
