/*
 * Holds the look of a second-style home button, which adds a background resource to the fields of
 * HomeButtonItemStyle, and moves it across Android parcels. writeToParcel writes twelve values,
 * and CREATOR rebuilds the object by reading them in the same order into the constructor's
 * positions.
 */
package com.dalnevan.home.style

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.home.R

/**
 * Margins here default to DimenUtils.dpToPx(0) rather than the 3.5 and 8 used in
 * HomeButtonItemStyle, and the title colour defaults to opaque white.
 */
data class HomeButtonItemV2Style(
        var bgResource: Int = 0,
        var iconResource: Int = 0,
        var titleTextColor: Int = Color.parseColor("#FFFFFF"),
        var titleTextFont: Int = R.font.sf_pro_text_semibold,
        var titleTextSize: Float = 12f,
        var marginStart: Int = DimenUtils.dpToPx(0),
        var marginEnd: Int = DimenUtils.dpToPx(0),
        var marginBottom: Int = DimenUtils.dpToPx(0),
        var marginTop: Int = DimenUtils.dpToPx(0),
        var iconMarginBottom: Int = DimenUtils.dpToPx(5f),
        var textMarginTop: Int = 0,
        var guidePercent: Float = 0.6f
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // bgResource comes first in the parcel, so data written by HomeButtonItemStyle cannot be
        // read with this CREATOR because every field would shift by one.
        parcel.writeInt(bgResource)
        parcel.writeInt(iconResource)
        parcel.writeInt(titleTextColor)
        parcel.writeInt(titleTextFont)
        parcel.writeFloat(titleTextSize)
        parcel.writeInt(marginStart)
        parcel.writeInt(marginEnd)
        parcel.writeInt(marginBottom)
        parcel.writeInt(marginTop)
        parcel.writeInt(iconMarginBottom)
        parcel.writeInt(textMarginTop)
        parcel.writeFloat(guidePercent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeButtonItemV2Style> {
        override fun createFromParcel(parcel: Parcel): HomeButtonItemV2Style {
            return HomeButtonItemV2Style(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readFloat())
        }

        /**
         * Returns an all-null array of the given size for the framework to fill.
         */
        override fun newArray(size: Int): Array<HomeButtonItemV2Style?> {
            return arrayOfNulls(size)
        }
    }
}
