/*
 * Wraps a single TextViewStyle for a header title, which defaults to a semibold font at 15sp. It
 * parcels the title by passing the parcel through to that style's own write and read.
 */
package com.dalnevan.player.styles

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.player.R

data class TitleStyle(
    var title: TextViewStyle = TextViewStyle(
        R.font.sf_pro_text_semibold,
        R.color.default_header_name_color,
        R.color.container_bg_color,
        R.dimen._15sp
    )
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        title.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<TitleStyle> {
        /**
         * TextViewStyle's companion is CREATOR itself, so this reads the seven values that
         * title.writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): TitleStyle = TitleStyle(
            TextViewStyle.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<TitleStyle?> {
            return arrayOfNulls(size)
        }
    }
}
