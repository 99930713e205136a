/*
 * Bundles the styles for wiki text and its expand and collapse icons, plus a flag for always
 * showing the toggle icon, and moves them through an Android Parcel. writeToParcel writes each
 * nested style and then the flag. CREATOR reads them back in that same order.
 */
package com.dalnevan.lineup.artistDetail.styles

import android.os.Parcel
import android.os.Parcelable

import com.dalnevan.lineup.R

/**
 * Defaults to black 12F regular text with 0 for start icon and background, plus black-tinted
 * expand and collapse drawables.
 */
class ArtistDetailWikiStyle(
    var wikiItemStyle: BasicStyle.TextViewStyle = BasicStyle.TextViewStyle(
        0,
        0,
        R.color.black,
        R.font.sf_pro_text_regular,
        12F
    ),
    var wikiExpandedIconStyle: BasicStyle.ImageViewStyle = BasicStyle.ImageViewStyle(R.drawable.ic_expand, R.color.black),
    var wikiCollapseIconStyle: BasicStyle.ImageViewStyle = BasicStyle.ImageViewStyle(R.drawable.ic_collapse, R.color.black),
    var isAlwaysShowToggleIcon: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nested styles are written with no null marker or length, so any change to this order, or
        // to a nested style's fields, must be mirrored in createFromParcel.
        wikiItemStyle.writeToParcel(dest, 0)
        wikiExpandedIconStyle.writeToParcel(dest, 0)
        wikiCollapseIconStyle.writeToParcel(dest, 0)
        // true is written as 1, and any non-zero int is read back as true.
        dest.writeInt(if (isAlwaysShowToggleIcon) 1 else 0)
    }

    /**
     * Android finds this creator through the field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<ArtistDetailWikiStyle> {
        override fun createFromParcel(parcel: Parcel): ArtistDetailWikiStyle {
            val wikiItemStyle = BasicStyle.TextViewStyle.createFromParcel(parcel)
            val wikiExpandedIconStyle = BasicStyle.ImageViewStyle.createFromParcel(parcel)
            val wikiCollapseIconStyle = BasicStyle.ImageViewStyle.createFromParcel(parcel)
            val isAlwaysShowToggleIcon = parcel.readInt() != 0
            return ArtistDetailWikiStyle(wikiItemStyle, wikiExpandedIconStyle, wikiCollapseIconStyle, isAlwaysShowToggleIcon)
        }

        override fun newArray(size: Int): Array<ArtistDetailWikiStyle?> {
            return arrayOfNulls(size)
        }
    }
}
