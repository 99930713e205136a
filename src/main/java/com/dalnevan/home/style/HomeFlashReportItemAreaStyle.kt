/*
 * Holds the margins and paddings of a flash report item area in pixels. The defaults are 0 top and
 * bottom margin, 7dp start and end margin, 0 top padding and 12dp bottom padding, each converted
 * by DimenUtils.dpToPx. writeToParcel emits six ints in declaration order, and Creator reads them
 * back positionally.
 */
package com.dalnevan.home.style

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.common.utils.DimenUtils

data class HomeFlashReportItemAreaStyle(
    var marginTop:Int = 0,
    var marginBottom:Int = 0,
    var marginStart:Int = DimenUtils.dpToPx(7f),
    var marginEnd:Int = DimenUtils.dpToPx(7f),
    var paddingTop:Int = 0,
    var paddingBottom:Int = DimenUtils.dpToPx(12f)
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(marginTop)
        parcel.writeInt(marginBottom)
        parcel.writeInt(marginStart)
        parcel.writeInt(marginEnd)
        parcel.writeInt(paddingTop)
        parcel.writeInt(paddingBottom)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<HomeFlashReportItemAreaStyle> = Creator()
    }
    class Creator: Parcelable.Creator<HomeFlashReportItemAreaStyle> {
        override fun createFromParcel(parcel: Parcel): HomeFlashReportItemAreaStyle {
            // The six reads fill the properties in declaration order, left to right. Because every
            // field is an Int, reordering properties without matching writeToParcel would swap
            // values silently rather than fail.
            return HomeFlashReportItemAreaStyle(parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<HomeFlashReportItemAreaStyle?> {
            return arrayOfNulls(size)
        }
    }

}
