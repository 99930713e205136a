/*
 * Holds a sub-header's text size and font resource id and makes them Parcelable by hand, so a
 * style can travel in a Bundle or Intent.
 */
package com.dalnevan.map.view.bottomView.style

import android.os.Parcel
import android.os.Parcelable

import com.dalnevan.map.R

data class SubHeaderViewStyle(
    var subHeaderTextSize: Float = 14f,
    var subHeaderTextFont : Int = R.font.sf_pro_text_bold,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SubHeaderViewStyle> {
        override fun createFromParcel(parcel: Parcel): SubHeaderViewStyle {
            // Reads the fields in the order writeToParcel writes them, float first, then int;
            // changing only one side would swap or corrupt the values.
            return SubHeaderViewStyle(
                parcel.readFloat(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SubHeaderViewStyle?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(subHeaderTextSize)
        parcel.writeInt(subHeaderTextFont)
    }
}
