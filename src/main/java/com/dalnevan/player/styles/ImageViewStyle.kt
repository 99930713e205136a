/*
 * Pairs an image resource id with a tint color resource and writes them to a Parcel as two ints,
 * resource first. The Parcel constructor reads them back in that order.
 */
package com.dalnevan.player.styles

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.player.R

data class ImageViewStyle (
    var resource: Int,
    var tintColor: Int = R.color.black
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resource)
        parcel.writeInt(tintColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageViewStyle> {
        override fun createFromParcel(parcel: Parcel): ImageViewStyle {
            return ImageViewStyle(parcel)
        }

        override fun newArray(size: Int): Array<ImageViewStyle?> {
            return arrayOfNulls(size)
        }
    }
}
