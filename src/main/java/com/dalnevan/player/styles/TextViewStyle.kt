/*
 * Describes how one text view looks, using font, color, background and size resource ids, an icon
 * value, an icon color and an alpha, and makes it Parcelable by hand. writeToParcel writes the
 * seven fields in declaration order, and CREATOR reads them back by position in that same order,
 * so the two must be changed together.
 */
package com.dalnevan.player.styles

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.player.R

data class TextViewStyle(
    var font: Int = R.font.sf_pro_text_regular,
    var color: Int = R.color.black,
    var bgColor: Int = R.color.container_bg_color,
    var size: Int = R.dimen._10dp,
    var leftIcon: Int = 0,
    var purchaseIconColor: Int = Color.RED,
    var alpha: Float = 1f,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(font)
        parcel.writeInt(color)
        parcel.writeInt(bgColor)
        parcel.writeInt(size)
        parcel.writeInt(leftIcon)
        // Unlike color and bgColor, this field's default is a literal ARGB color, not a resource
        // id.
        parcel.writeInt(purchaseIconColor)
        parcel.writeFloat(alpha)
    }

    companion object CREATOR : Parcelable.Creator<TextViewStyle> {
        /**
         * The six reads map by position to font, color, bgColor, size, leftIcon and
         * purchaseIconColor, and the float goes to alpha.
         */
        override fun createFromParcel(parcel: Parcel) =
            TextViewStyle(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat()
            )

        override fun newArray(size: Int): Array<TextViewStyle?> {
            return arrayOfNulls(size)
        }
    }
}
