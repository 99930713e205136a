/*
 * Holds the top, bottom, start and end padding of a button row as Ints and carries them through an
 * Android Parcel. writeToParcel and createFromParcel both use the order top, bottom, start, end,
 * and that shared order is the only thing that ties each value back to its field.
 */
package com.dalnevan.home.style

import android.os.Parcel
import android.os.Parcelable

data class HomeButtonV3PaddingInfo(
    val paddingTop: Int = 0,
    val paddingBottom: Int = 0,
    val paddingStart: Int = 0,
    val paddingEnd: Int = 0
) : Parcelable {

    /** The festival configs give the left and right padding of a button row. */
    constructor(left: Int, right: Int) : this(paddingStart = left, paddingEnd = right)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel layout, and each readInt in createFromParcel takes
     * the next Int in turn. If one side is reordered without the other, the paddings are silently
     * swapped rather than failing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(paddingTop)
        parcel.writeInt(paddingBottom)
        parcel.writeInt(paddingStart)
        parcel.writeInt(paddingEnd)
    }

    companion object CREATOR : Parcelable.Creator<HomeButtonV3PaddingInfo> {

        override fun createFromParcel(source: Parcel): HomeButtonV3PaddingInfo {
            val paddingTop = source.readInt()
            val paddingBottom = source.readInt()
            val paddingStart = source.readInt()
            val paddingEnd = source.readInt()
            // Four Int arguments resolve to the primary constructor, not the two-argument
            // left/right one, so top and bottom are restored as written.
            return HomeButtonV3PaddingInfo(
                paddingTop,
                paddingBottom,
                paddingStart,
                paddingEnd
            )
        }

        override fun newArray(size: Int): Array<HomeButtonV3PaddingInfo?> {
            return arrayOfNulls(size)
        }
    }
}
