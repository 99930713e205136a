/*
 * Holds the mutable look of one home button (icon, title colour, font and size, margins and a
 * guide fraction) and carries it across Android parcels. writeToParcel writes eleven values in a
 * fixed order, and CREATOR.createFromParcel reads them back in that order straight into the
 * constructor's positions, so both lists must change together.
 */
package com.dalnevan.home.style

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.home.R

/**
 * The defaults run on every construction, so the DimenUtils.dpToPx margins are worked out then. As
 * a data class with var fields, equals and hashCode follow the current values, so an instance
 * changed after being put in a hash set can no longer be found there.
 */
data class HomeButtonItemStyle(
        var iconResource: Int = 0,
        var titleTextColor: Int = Color.parseColor("#FFFFFF"),
        var titleTextFont: Int = R.font.sf_pro_text_semibold,
        var titleTextSize: Float = 12f,
        var marginStart: Int = DimenUtils.dpToPx(3.5f),
        var marginEnd: Int = DimenUtils.dpToPx(3.5f),
        var marginBottom: Int = DimenUtils.dpToPx(8f),
        var marginTop: Int = DimenUtils.dpToPx(8f),
        var iconMarginBottom: Int = DimenUtils.dpToPx(5f),
        var textMarginTop: Int = 0,
        var guidePercent: Float = 0.6f
) : Parcelable {

    /**
     * This order is the wire format, from iconResource first to guidePercent last, and flags is
     * ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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

    companion object CREATOR : Parcelable.Creator<HomeButtonItemStyle> {
        override fun createFromParcel(parcel: Parcel): HomeButtonItemStyle {
            return HomeButtonItemStyle(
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

        override fun newArray(size: Int): Array<HomeButtonItemStyle?> {
            return arrayOfNulls(size)
        }
    }
}
