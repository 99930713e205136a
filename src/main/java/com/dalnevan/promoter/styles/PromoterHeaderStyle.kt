/*
 * Describes the header's look: its title text, background colour, and the title's colour, font and
 * size. Default values come from app resources. Parcelling writes the five values in declaration
 * order, and the parcel constructor reads them back in that same order.
 */
package com.dalnevan.promoter.styles

import android.os.Parcel
import android.os.Parcelable

import com.dalnevan.appPattern.R

data class PromoterHeaderStyle(
    val title:String = "お知らせ",
    val bgColor:Int = R.color.white,

    // Title
    var textTitleColor:Int =  R.color.black,
    var textTitleFont:Int =  R.font.sf_pro_text_semibold,
    var textTitleSize:Float =  15f,

 ):Parcelable {
    /**
     * The reads must mirror writeToParcel: one String, three Ints, then one Float. Any change to
     * one side has to be made to the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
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

    companion object CREATOR : Parcelable.Creator<PromoterHeaderStyle> {
        override fun createFromParcel(parcel: Parcel): PromoterHeaderStyle {
            return PromoterHeaderStyle(parcel)
        }

        override fun newArray(size: Int): Array<PromoterHeaderStyle?> {
            return arrayOfNulls(size)
        }
    }
}
