/*
 * Carries the icon, background, title style, margins and navigation target for one home-screen
 * button and makes it Parcelable. Its defaults differ from HomeButtonItemModel only in a 10dp
 * bottom margin and a 10dp icon bottom margin, all converted to pixels by DimenUtils at
 * construction. Serialization is positional: writeToParcel and CREATOR.createFromParcel must list
 * the fields in the same order and with the same types.
 */
package com.dalnevan.home.models

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.home.R

class HomeButtonItemV2Model(
    var iconResource: Int,
    var bgResource: Int,
    var titleTextColor: Int = Color.parseColor("#FFFFFF"),
    var titleTextFont: Int = R.font.sf_pro_text_semibold,
    var titleTextSize: Float = 12f,
    var marginStart: Int = DimenUtils.dpToPx(3.5f),
    var marginEnd: Int = DimenUtils.dpToPx(3.5f),
    var marginTop: Int = DimenUtils.dpToPx(8f),
    var marginBottom: Int = DimenUtils.dpToPx(10f),
    var iconMarginBottom: Int = DimenUtils.dpToPx(10f),
    var textMarginTop: Int = 0,
    var guidePercent: Float = 0.6f,
    var id: String,
    var name: String,
    var transition_url: String,
    var transition_app_screen: String,
    var is_used_url: Int
    ):Parcelable {
    /**
     * Reports no special contents, since no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding, removing or reordering a write here without the matching read below shifts every
     * later value, so strings or ints would land in the wrong parameters.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iconResource)
        parcel.writeInt(bgResource)
        parcel.writeInt(titleTextColor)
        parcel.writeInt(titleTextFont)
        parcel.writeFloat(titleTextSize)
        parcel.writeInt(marginStart)
        parcel.writeInt(marginEnd)
        parcel.writeInt(marginTop)
        parcel.writeInt(marginBottom)
        parcel.writeInt(iconMarginBottom)
        parcel.writeInt(textMarginTop)
        parcel.writeFloat(guidePercent)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(transition_url)
        parcel.writeString(transition_app_screen)
        parcel.writeInt(is_used_url)
    }

    companion object CREATOR : Parcelable.Creator<HomeButtonItemV2Model> {
        /**
         * Reads in the exact write order and supplies all seventeen arguments, so the stored pixel
         * values come back unchanged. A null from readString makes !! throw, because the string
         * properties are non-null.
         */
        override fun createFromParcel(parcel: Parcel): HomeButtonItemV2Model {
            return HomeButtonItemV2Model(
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
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()!!
            )
        }

        /**
         * Used by the framework to allocate arrays of this type, every entry starting as null.
         */
        override fun newArray(size: Int): Array<HomeButtonItemV2Model?> {
            return arrayOfNulls(size)
        }
    }
}
