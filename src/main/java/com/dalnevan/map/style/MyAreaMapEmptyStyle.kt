/*
 * Supplies the drawable and string resource IDs for the area map's empty state, defaulting to
 * map-specific resources, and lets them pass through a Parcel. writeToParcel writes the three IDs
 * as ints, and CREATOR reads them back in the same order to rebuild an equal style.
 */
package com.dalnevan.map.style

import android.os.Parcel
import android.os.Parcelable

import com.dalnevan.common.commonErrorView.style.CommonEmptyStyle
import com.dalnevan.map.R

class MyAreaMapEmptyStyle(
    override var iconSmallCenter: Int = R.drawable.ic_empty_my_area_map,
    override var textNoDataTitle: Int = R.string.default_empty_my_area_map_title,
    override var textNoDataDes: Int = R.string.default_empty_my_area_map_des
) : CommonEmptyStyle(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The write order must match the read order in createFromParcel; swapping two writes would
        // swap the title and description IDs on the receiving side.
        parcel.writeInt(iconSmallCenter)
        parcel.writeInt(textNoDataTitle)
        parcel.writeInt(textNoDataDes)
    }

    companion object CREATOR : Parcelable.Creator<MyAreaMapEmptyStyle> {
        override fun createFromParcel(parcel: Parcel): MyAreaMapEmptyStyle {

            return MyAreaMapEmptyStyle(
                iconSmallCenter = parcel.readInt(),
                textNoDataTitle = parcel.readInt(),
                textNoDataDes = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MyAreaMapEmptyStyle?> {
            return arrayOfNulls(size)
        }
    }

}
