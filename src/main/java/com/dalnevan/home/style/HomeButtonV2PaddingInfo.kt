/*
 * Holds four immutable pixel paddings (top, bottom, start and end), each zero by default, and
 * parcels them as four ints whose write and read orders must match so each value comes back in its
 * own property.
 */
package com.dalnevan.home.style

import android.os.Parcel
import android.os.Parcelable

data class HomeButtonV2PaddingInfo(val paddingTop: Int = 0,
                                   val paddingBottom: Int = 0,
                                   val paddingStart: Int = 0,
                                   val paddingEnd: Int = 0) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(paddingTop)
        parcel.writeInt(paddingBottom)
        parcel.writeInt(paddingStart)
        parcel.writeInt(paddingEnd)
    }

    class Creator : Parcelable.Creator<HomeButtonV2PaddingInfo> {
        override fun createFromParcel(source: Parcel): HomeButtonV2PaddingInfo {
            // Passes the four reads positionally as paddingTop, paddingBottom, paddingStart and
            // paddingEnd, the same order writeToParcel uses.
            return HomeButtonV2PaddingInfo(source.readInt(), source.readInt(),
                    source.readInt(), source.readInt())
        }

        override fun newArray(size: Int): Array<HomeButtonV2PaddingInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
