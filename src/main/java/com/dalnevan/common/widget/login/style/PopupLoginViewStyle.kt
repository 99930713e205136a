/*
 * Holds a login popup's appearance settings as seventeen fields and lets them travel between
 * Android components as a Parcelable. writeToParcel writes each field as an Int in declaration
 * order. CREATOR.createFromParcel reads them back in that same order straight into the
 * constructor. The two sequences must change together whenever a field is added, removed or
 * reordered, or values land in the wrong properties.
 */
package com.dalnevan.common.widget.login.style

import android.os.Parcel
import android.os.Parcelable

/**
 * All properties are var, so data-class equals and hashCode can change after an instance is placed
 * in a set or map.
 */
data class PopupLoginViewStyle(
    var tintIconCloseColor : Int,
    var textTitleColor : Int,
    var textDesColor : Int,
    var bgButtonLoginColor : Int,
    var textLaterColor : Int,
    var mainImage : Int ,
    var isBlurView : Boolean,
    var blurColor : Int,
    var bgContainer : Int,
    var bgViewPanel : Int,
    var viewPanelHeight : Int,
    var paddingTopBtnLogin : Int,
    var fontTextDes: Int,
    var fontTextTitle: Int,
    var fontTextButton: Int,
    var fontTextLater: Int,
    var popupElevation: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tintIconCloseColor)
        parcel.writeInt(textTitleColor)
        parcel.writeInt(textDesColor)
        parcel.writeInt(bgButtonLoginColor)
        parcel.writeInt(textLaterColor)
        parcel.writeInt(mainImage)
        // The Boolean is written as 1 or 0, and reading it back treats any nonzero int as true.
        parcel.writeInt(if (isBlurView) 1 else 0)
        parcel.writeInt(blurColor)
        parcel.writeInt(bgContainer)
        parcel.writeInt(bgViewPanel)
        parcel.writeInt(viewPanelHeight)
        parcel.writeInt(paddingTopBtnLogin)
        parcel.writeInt(fontTextDes)
        parcel.writeInt(fontTextTitle)
        parcel.writeInt(fontTextButton)
        parcel.writeInt(fontTextLater)
        parcel.writeInt(popupElevation)
    }

    /**
     * No field holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR because Android looks up that static field when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<PopupLoginViewStyle> {
        override fun createFromParcel(parcel: Parcel): PopupLoginViewStyle {
            return PopupLoginViewStyle(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PopupLoginViewStyle?> {
            return arrayOfNulls(size)
        }
    }

}
