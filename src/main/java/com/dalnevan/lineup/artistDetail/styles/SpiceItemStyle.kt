/*
 * Bundles the drawable and font resource ids that style a spice list item: container background,
 * title and subtext text styles, play icon and loading image. These ids can be sent through a
 * Parcel. Writing and reading go by position, one int followed by each nested style inline, so
 * both sides must keep the same field order.
 */
package com.dalnevan.lineup.artistDetail.styles

import android.os.Parcel
import android.os.Parcelable

import com.dalnevan.lineup.R

data class SpiceItemStyle(
        var spiceItemContainerBg: Int = R.drawable.shape_bg_article_2020,
        var spiceItemTitleStyle: BasicStyle.TextViewStyle = BasicStyle.TextViewStyle(0, 0, textFont = R.font.sf_pro_text_semibold, textSize = 12f),
        var spiceItemSubTextStyle: BasicStyle.TextViewStyle = BasicStyle.TextViewStyle(0, 0, textFont = R.font.sf_pro_text_semibold, textSize = 10f),
        var spiceItemPlayIconBg: BasicStyle.ImageViewStyle = BasicStyle.ImageViewStyle(R.drawable.ic_play),
        var spiceItemLoadingBg: BasicStyle.ImageViewStyle = BasicStyle.ImageViewStyle(R.drawable.shape_loading)
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(spiceItemContainerBg)
        // Nested styles write themselves straight into this parcel with no type marker, so only
        // their own CREATOR can read them back.
        spiceItemTitleStyle.writeToParcel(parcel, 0)
        spiceItemSubTextStyle.writeToParcel(parcel, 0)
        spiceItemPlayIconBg.writeToParcel(parcel, 0)
        spiceItemLoadingBg.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpiceItemStyle> {
            override fun createFromParcel(parcel: Parcel): SpiceItemStyle {
                // Reads in exactly the write order: the container int, two TextViewStyle blocks,
                // then two ImageViewStyle blocks. Reordering either side shifts every later field.
                return SpiceItemStyle(
                        parcel.readInt(),
                        BasicStyle.TextViewStyle.CREATOR.createFromParcel(parcel),
                        BasicStyle.TextViewStyle.CREATOR.createFromParcel(parcel),
                        BasicStyle.ImageViewStyle.CREATOR.createFromParcel(parcel),
                        BasicStyle.ImageViewStyle.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<SpiceItemStyle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
