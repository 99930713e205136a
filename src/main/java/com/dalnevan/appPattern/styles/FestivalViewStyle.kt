/*
 * Describes where a festival view sits, with an optional resource, four pixel margins and a ratio
 * string, and supports parcelling. The start, end and top margins default to 12 dp converted to
 * pixels when the object is built, while marginBottom defaults to 0.
 */
package com.dalnevan.appPattern.styles

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.common.utils.DimenUtils

data class FestivalViewStyle(
    val resource: Int?,
    val marginTop: Int = DimenUtils.dpToPx(12f),
    val marginBottom: Int = 0,
    val marginStart: Int = DimenUtils.dpToPx(12f),
    val marginEnd: Int = DimenUtils.dpToPx(12f),
    val ratio: String = "w, 85:175",
) : Parcelable {
    /**
     * The first Int is the presence flag. For resource = 5 the parcel holds 1, 5, so 5 is read.
     * For null it holds only 0, so marginTop is read from the next Int.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else null,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes a non-null resource; null is written as a single 0
        resource?.let { parcel.writeInt(1) }
        parcel.writeInt(resource ?: 0)
        parcel.writeInt(marginTop)
        parcel.writeInt(marginBottom)
        parcel.writeInt(marginStart)
        parcel.writeInt(marginEnd)
        parcel.writeString(ratio)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FestivalViewStyle> {
        override fun createFromParcel(parcel: Parcel): FestivalViewStyle {
            return FestivalViewStyle(parcel)
        }

        override fun newArray(size: Int): Array<FestivalViewStyle?> {
            return arrayOfNulls(size)
        }
    }
}
