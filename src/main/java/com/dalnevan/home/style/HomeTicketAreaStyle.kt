/*
 * Holds the top, start and end margins of a ticket area, with defaults of 0 dp and 7 dp converted
 * to pixels, and writes them to and reads them from a Parcel.
 */
package com.dalnevan.home.style

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.common.utils.DimenUtils

data class HomeTicketAreaStyle (
    var marginTop: Int = DimenUtils.dpToPx(0f),
    var marginStart: Int = DimenUtils.dpToPx(7f),
    var marginEnd: Int = DimenUtils.dpToPx(7f)
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(marginTop)
        parcel.writeInt(marginStart)
        parcel.writeInt(marginEnd)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<HomeTicketAreaStyle> {
        /**
         * Arguments follow declaration order (marginTop, marginStart, marginEnd), which matches
         * the write sequence in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): HomeTicketAreaStyle =
            HomeTicketAreaStyle(parcel.readInt(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<HomeTicketAreaStyle?> = arrayOfNulls(size)
    }

}
