/*
 * Describes how each flash report item is drawn, with separate colour, font and size settings for
 * the title and the date, and carries them through a Parcel. The colour and font fields hold
 * resource IDs.
 */
package com.dalnevan.flashReport.styles

import android.os.Parcel
import android.os.Parcelable

import com.dalnevan.appPattern.R

/**
 * The three colour parameters have no default. Because defaulted parameters sit between them, a
 * caller that skips a font or size must pass the colours by name.
 */
data class FlashReportItemStyle(
    val bgColor: Int,
    var textTitleColor: Int,
    var textTitleFont: Int = R.font.sf_pro_text_semibold,
    var textTitleSize : Float = 12f,
    var textDateColor: Int,
    var textDateFont: Int = R.font.sf_pro_text_semibold,
    var textDateSize : Float = 10f
): Parcelable {
    /**
     * Reads int, int, int, float, int, int, float to mirror writeToParcel. Swapping any two reads
     * would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bgColor)
        parcel.writeInt(textTitleColor)
        parcel.writeInt(textTitleFont)
        parcel.writeFloat(textTitleSize)
        parcel.writeInt(textDateColor)
        parcel.writeInt(textDateFont)
        parcel.writeFloat(textDateSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlashReportItemStyle> {
        override fun createFromParcel(parcel: Parcel): FlashReportItemStyle {
            return FlashReportItemStyle(parcel)
        }

        override fun newArray(size: Int): Array<FlashReportItemStyle?> {
            return arrayOfNulls(size)
        }
    }
}
