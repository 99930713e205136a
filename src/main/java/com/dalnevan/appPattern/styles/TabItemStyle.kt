/*
 * Bundles tab item style values, two of them optional Ints, and makes them Parcelable. Each
 * nullable Int is written as a presence flag, followed by the value only when it is present.
 * Creator reads the flag to decide whether to read a value or produce null, so the write and read
 * sequences must stay aligned field by field.
 */
package com.dalnevan.appPattern.styles

import android.os.Parcel
import android.os.Parcelable

data class TabItemStyle (
    val tabResource:Int,
    val COMP:String,
    val resourceId:Int?,
    val textSize:Int,
    val textColor:Int,
    val fontRes:Int,
    val tabItemRippleColor:Int?
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tabResource)
        parcel.writeString(COMP)
        // For resourceId = 5 the parcel gets 1 and then 5. For null it gets only 0, with no value
        // slot after it.
        parcel.writeInt(resourceId?.let { 1 } ?: 0)
        resourceId?.let {
            parcel.writeInt(it)
        }

        parcel.writeInt(textSize)
        parcel.writeInt(textColor)
        parcel.writeInt(fontRes)
        // This uses the same flag-then-value encoding as resourceId.
        parcel.writeInt(tabItemRippleColor?.let { 1 } ?: 0)
        tabItemRippleColor?.let {
            parcel.writeInt(it)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TabItemStyle>{
        override fun createFromParcel(parcel: Parcel): TabItemStyle {
            // Each if reads the flag first. A nonzero flag triggers a second readInt for the
            // value, matching the extra slot on the write side, while a zero flag yields null
            // without consuming anything more.
            return TabItemStyle(
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<TabItemStyle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TabItemStyle> = Creator()
    }
}
