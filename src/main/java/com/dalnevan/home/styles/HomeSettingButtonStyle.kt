/*
 * Holds a setting button's background values and top margin, and moves them through a Parcel as
 * three ints.
 */
package com.dalnevan.home.styles

import android.os.Parcel
import android.os.Parcelable

data class HomeSettingButtonStyle(
    val bgDefault: Int,
    val bgColor: Int,
    val marginTop: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeSettingButtonStyle> {
            override fun createFromParcel(parcel: Parcel): HomeSettingButtonStyle {
                // Reads bgDefault, bgColor and marginTop in the order writeToParcel writes them. A
                // new field must be appended to both methods.
                return HomeSettingButtonStyle(
                    parcel.readInt(), parcel.readInt(), parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<HomeSettingButtonStyle?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(bgDefault)
            writeInt(bgColor)
            writeInt(marginTop)
        }
    }
}
