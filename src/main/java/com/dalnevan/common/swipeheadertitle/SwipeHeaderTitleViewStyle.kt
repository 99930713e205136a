/*
 * Holds the colors, image resource ids, font and component type for a swipe header title view as
 * mutable properties, and lets the whole set travel through a Parcel. writeToParcel writes the
 * seven ints in declaration order and then the enum's name, and CREATOR reads them back in that
 * same order, so reordering either side shifts every value into the wrong property.
 */
package com.dalnevan.common.swipeheadertitle

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.common.R

data class SwipeHeaderTitleViewStyle(
    var mainSwipeHeaderColor: Int = 0,
    var secondaryContent: Int = 0,
    var disableContent: Int = 0,
    var imgPrevious: Int = 0,
    var imgNext: Int = 0,
    var textTitleColor: Int = 0,
    var fontDate: Int = R.font.sf_pro_text_medium,
    var compType: SwipeHeaderCompType = SwipeHeaderCompType.NONE
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mainSwipeHeaderColor)
        parcel.writeInt(secondaryContent)
        parcel.writeInt(disableContent)
        parcel.writeInt(imgPrevious)
        parcel.writeInt(imgNext)
        parcel.writeInt(textTitleColor)
        parcel.writeInt(fontDate)
        parcel.writeString(compType.name)
    }

    companion object CREATOR : Parcelable.Creator<SwipeHeaderTitleViewStyle?> {

        override fun createFromParcel(parcel: Parcel): SwipeHeaderTitleViewStyle? {
            return SwipeHeaderTitleViewStyle(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                SwipeHeaderCompType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SwipeHeaderTitleViewStyle?> {
            return arrayOfNulls(size)
        }
    }
}
