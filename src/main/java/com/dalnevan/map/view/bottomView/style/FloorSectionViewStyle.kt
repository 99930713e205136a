/*
 * Holds the title text size and font resource for a floor section view, and makes them Parcelable
 * by writing the size as a float and then the font as an int.
 */
package com.dalnevan.map.view.bottomView.style

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.map.R

data class FloorSectionViewStyle(
    var titleTextSize: Float = 18f,
    var titleTextFont: Int = R.font.sf_pro_text_semibold,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(titleTextSize)
        parcel.writeInt(titleTextFont)
    }

    companion object CREATOR : Parcelable.Creator<FloorSectionViewStyle> {
        override fun createFromParcel(parcel: Parcel): FloorSectionViewStyle {
            // Reads the float before the int, mirroring writeToParcel. Swapping these reads would
            // turn the stored size into the font id and the font id into the size.
            return FloorSectionViewStyle(
                parcel.readFloat(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<FloorSectionViewStyle?> {
            return arrayOfNulls(size)
        }
    }
}
