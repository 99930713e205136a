/*
 * Carries three pixel offsets named bottom, top and middle across Android parcels, written and
 * read back in that order.
 */
package com.dalnevan.home.style

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.common.utils.DimenUtils

/**
 * Each default is DimenUtils.dpToPx(0). All three fields are plain Ints, so swapping the write or
 * read order of top and bottom would silently swap their values.
 */
data class HomeButtonItemV2OutRect(
        var bottom: Int = DimenUtils.dpToPx(0),
        var top: Int = DimenUtils.dpToPx(0),
        var middle: Int = DimenUtils.dpToPx(0)
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bottom)
        parcel.writeInt(top)
        parcel.writeInt(middle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeButtonItemV2OutRect> {
        override fun createFromParcel(parcel: Parcel): HomeButtonItemV2OutRect {
            return HomeButtonItemV2OutRect(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<HomeButtonItemV2OutRect?> {
            return arrayOfNulls(size)
        }
    }
}
