/*
 * Holds the flash report header's top padding, bottom padding and detail bottom margin in pixels,
 * defaulting to 35dp, 12dp and 3dp converted by DimenUtils.dpToPx. It parcels them as three ints
 * in declaration order.
 */
package com.dalnevan.home.style

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.common.utils.DimenUtils

data class HomeFlashReportHeaderStyle(
    var paddingTop:Int = DimenUtils.dpToPx(35f),
    var paddingBottom:Int = DimenUtils.dpToPx(12f),
    var detailMarginBottom:Int = DimenUtils.dpToPx(3f)
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(paddingTop)
        parcel.writeInt(paddingBottom)
        parcel.writeInt(detailMarginBottom)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<HomeFlashReportHeaderStyle> = Creator()
    }
    class Creator: Parcelable.Creator<HomeFlashReportHeaderStyle> {
        override fun createFromParcel(parcel: Parcel): HomeFlashReportHeaderStyle {
            // Arguments are evaluated left to right, so the reads land in paddingTop,
            // paddingBottom and detailMarginBottom, mirroring writeToParcel.
            return HomeFlashReportHeaderStyle(parcel.readInt(),parcel.readInt(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<HomeFlashReportHeaderStyle?> {
            return arrayOfNulls(size)
        }
    }

}
