/*
 * Describes a header bar as one Parcel record: a background color resource, a left icon and two
 * text styles for the header name. The color int is written first and each nested style then
 * appends itself to the same parcel. The Parcel constructor reads them back in that order through
 * their creators.
 */
package com.dalnevan.player.styles

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.player.R

data class HeaderBarStyle(
    var headerViewColorRes: Int = R.color.container_bg_color,

    var leftIconStyle: ImageViewStyle = ImageViewStyle(
        R.drawable.btn_player_full_close
    ),

    var headerNameStyle: TextViewStyle = TextViewStyle(
        font = R.font.sf_pro_text_semibold,
        color = R.color.default_header_name_color,
        size = R.dimen._12sp
    ),

    var maxHeaderNameStyle: TextViewStyle = TextViewStyle(
        R.font.sf_pro_text_semibold,
        R.color.default_header_name_color,
        size = R.dimen._15sp
    )

) : Parcelable {
    /**
     * Both text styles share one type, so swapping these reads or the matching writes would
     * silently exchange the two header name styles.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        ImageViewStyle.CREATOR.createFromParcel(parcel),
        TextViewStyle.CREATOR.createFromParcel(parcel),
        TextViewStyle.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(headerViewColorRes)
        leftIconStyle.writeToParcel(parcel, 0)
        headerNameStyle.writeToParcel(parcel, 0)
        maxHeaderNameStyle.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeaderBarStyle> {
        override fun createFromParcel(parcel: Parcel): HeaderBarStyle {
            return HeaderBarStyle(parcel)
        }

        override fun newArray(size: Int): Array<HeaderBarStyle?> {
            return arrayOfNulls(size)
        }
    }
}
