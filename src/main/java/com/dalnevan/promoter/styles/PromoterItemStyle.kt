/*
 * Describes how each promoter item is drawn: the container background, the title and date colour,
 * font and size, and the isOpenDetailByWebViewUrl flag. The background, title colour and date
 * colour have no defaults, so every caller must supply them. All eight values are parcelled in
 * declaration order.
 */
package com.dalnevan.promoter.styles

import android.os.Parcel
import android.os.Parcelable

import com.dalnevan.appPattern.R

data class PromoterItemStyle(

    // Container
    val bgColor:Int,

    // Title
    var textTitleColor:Int,
    var textTitleFont:Int =  R.font.sf_pro_text_semibold,
    var textTitleSize:Float =  12f,

    // Date
    var textDateColor:Int,
    var textDateFont:Int =  R.font.sf_pro_text_semibold,
    var textDateSize:Float =  10f,

    // Other
    val isOpenDetailByWebViewUrl:Boolean = false

):Parcelable{
    /**
     * Reads Int, Int, Int, Float, Int, Int, Float, Int to match writeToParcel. Swapping two
     * same-typed reads would silently move values between fields, such as title and date colours.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt() != 0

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
        // The flag is stored as 1 or 0, and the constructor treats any non-zero int as true.
        parcel.writeInt(if (isOpenDetailByWebViewUrl) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoterItemStyle> {
        override fun createFromParcel(parcel: Parcel): PromoterItemStyle {
            return PromoterItemStyle(parcel)
        }

        override fun newArray(size: Int): Array<PromoterItemStyle?> {
            return arrayOfNulls(size)
        }
    }
}
