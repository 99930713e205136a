/*
 * Holds the styling for a promoter news item, including a drawable resource for a line, and
 * serializes it through a Parcel. The fields are seven ints and one float, written in declaration
 * order and read back by position. Reordering either side shifts values into the wrong fields
 * without raising any error.
 */
package com.dalnevan.home.styles

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class HomePromoterFirstNewsStyle(
    val bgDefault: Int,
    val bgColor: Int,
    val titleTextColor: Int,
    val titleTextFont: Int,
    val titleTextSize: Float,
    val iconDefault: Int,
    val iconColor: Int,
    @DrawableRes val lineDrawableRes: Int,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomePromoterFirstNewsStyle> {
            override fun createFromParcel(parcel: Parcel): HomePromoterFirstNewsStyle {
                // The arguments are positional. The fifth read is readFloat because writeToParcel
                // writes titleTextSize fifth with writeFloat.
                return HomePromoterFirstNewsStyle(
                    parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<HomePromoterFirstNewsStyle?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(bgDefault)
            writeInt(bgColor)
            writeInt(titleTextColor)
            writeInt(titleTextFont)
            writeFloat(titleTextSize)
            writeInt(iconDefault)
            writeInt(iconColor)
            // This value is written last, so it must stay the last readInt in createFromParcel.
            writeInt(lineDrawableRes)
        }
    }
}
