/*
 * Holds the style values for a view (top padding, background color, and the title's text, color,
 * font and size) and makes them Parcelable. writeToParcel and Creator.createFromParcel must handle
 * the fields in the same order and with the same types.
 */
package com.dalnevan.appPattern.styles

import android.os.Parcel
import android.os.Parcelable

data class SelectFestivalViewStyle(
    val paddingTop: Int,
    val bgColor: Int,
    val textTitle: String,
    val textTitleColor: Int,
    val textTitleFont: Int,
    val textTitleSize: Float
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in declaration order. createFromParcel reads them back in exactly this
     * order, so any reordered or added field must change both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(paddingTop)
        parcel.writeInt(bgColor)
        parcel.writeString(textTitle)
        parcel.writeInt(textTitleColor)
        parcel.writeInt(textTitleFont)
        parcel.writeFloat(textTitleSize)
    }

    class Creator : Parcelable.Creator<SelectFestivalViewStyle> {
        override fun createFromParcel(parcel: Parcel): SelectFestivalViewStyle {
            // readString()!! throws if the string read back is null.
            return SelectFestivalViewStyle(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<SelectFestivalViewStyle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectFestivalViewStyle> = Creator()
    }
}
