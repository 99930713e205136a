package com.dalnevan.home.style

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.common.utils.DimenUtils

data class HomeButtonItemV3OutRect(var bottom: Int = DimenUtils.dpToPx(0),
                                   var top: Int = DimenUtils.dpToPx(0),
                                   var top_bottom: Int = DimenUtils.dpToPx(0),
                                   var middle: Int = DimenUtils.dpToPx(0)) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the four positional reads in createFromParcel; swapping any pair
        // swaps those margins on the receiving side.
        parcel.writeInt(bottom)
        parcel.writeInt(top)
        parcel.writeInt(top_bottom)
        parcel.writeInt(middle)
    }

    class Creator : Parcelable.Creator<HomeButtonItemV3OutRect> {
        override fun createFromParcel(source: Parcel): HomeButtonItemV3OutRect {
            // Arguments bind positionally to bottom, top, top_bottom, middle, the same order they
            // were written.
            return HomeButtonItemV3OutRect(source.readInt(), source.readInt(),
                    source.readInt(), source.readInt())
        }

        override fun newArray(size: Int): Array<HomeButtonItemV3OutRect?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, as the platform requires to find it.
         */
        @JvmField
        val CREATOR = Creator()

        /**
         * The festival configs' spacing: the gap between rows (vertical), below the last row
         * (horizontal), above the first row (left) and between the buttons of a row (topOffset,
         * which the row's padding halves).
         */
        operator fun invoke(vertical: Int, horizontal: Int, left: Int, topOffset: Int) =
            HomeButtonItemV3OutRect(bottom = horizontal, top = left, top_bottom = vertical, middle = topOffset)

        /**
         * The 2020 festival config's spacing: above the first row (outRectLeft), below the last
         * (outRectRight), and between the buttons of a row (outRectBottom, which the row's padding
         * halves).
         */
        operator fun invoke(outRectLeft: Int, outRectRight: Int, outRectBottom: Int) =
            HomeButtonItemV3OutRect(bottom = outRectRight, top = outRectLeft, middle = outRectBottom)
    }
}
