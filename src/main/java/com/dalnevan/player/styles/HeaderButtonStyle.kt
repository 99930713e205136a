/*
 * Holds a purchase-visibility flag and text styles for the timetable and purchase buttons. They go
 * into a Parcel as one int followed by two nested style records, and the Parcel constructor reads
 * them back in the same order.
 */
package com.dalnevan.player.styles

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.player.R

data class HeaderButtonStyle(
    var isShowPurchase: Boolean = true,

    var timeTableButton: TextViewStyle = TextViewStyle(
        R.font.sf_pro_text_medium,
        R.color.black,
        R.color.container_bg_color,
        R.dimen._10dp,
        R.drawable.ic_watch
    ),

    var purchaseButton: TextViewStyle = TextViewStyle(
        R.font.sf_pro_text_medium,
        R.color.pink,
        R.color.container_bg_color,
        R.dimen._10dp,
        R.drawable.ic_shopping
    )

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        TextViewStyle.CREATOR.createFromParcel(parcel),
        TextViewStyle.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isShowPurchase) 1 else 0)
        timeTableButton.writeToParcel(parcel, 0)
        purchaseButton.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeaderButtonStyle> {
        override fun createFromParcel(parcel: Parcel): HeaderButtonStyle {
            return HeaderButtonStyle(parcel)
        }

        override fun newArray(size: Int): Array<HeaderButtonStyle?> {
            return arrayOfNulls(size)
        }
    }
}
