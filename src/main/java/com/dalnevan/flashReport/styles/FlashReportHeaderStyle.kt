/*
 * Describes the look of the flash report header: its title text, background colour, title colour,
 * title font and title size. The defaults are Android resource IDs, so the Int fields hold
 * resource references rather than resolved colours or typefaces. Parcelable lets the whole style
 * be passed in a Parcel.
 */
package com.dalnevan.flashReport.styles

import android.os.Parcel
import android.os.Parcelable

import com.dalnevan.appPattern.R

data class FlashReportHeaderStyle (
    val title : String = "FLASH REPORT",
    val bgColor: Int = R.color.white,
    var textTitleColor: Int = R.color.black,
    var textTitleFont: Int = R.font.sf_pro_text_semibold,
    var textTitleSize : Float = 15f
): Parcelable {
    /**
     * The fields must be read in exactly the order writeToParcel uses: one string, three ints,
     * then a float.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(bgColor)
        parcel.writeInt(textTitleColor)
        parcel.writeInt(textTitleFont)
        parcel.writeFloat(textTitleSize)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<FlashReportHeaderStyle> {
        override fun createFromParcel(parcel: Parcel): FlashReportHeaderStyle {
            return FlashReportHeaderStyle(parcel)
        }

        override fun newArray(size: Int): Array<FlashReportHeaderStyle?> {
            return arrayOfNulls(size)
        }
    }
}
