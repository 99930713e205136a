/*
 * Holds the appearance and navigation data for one home-screen button and lets Android pass it
 * between components as a Parcelable. Constructor defaults give white title text, a font resource,
 * a 12f size and margins converted from dp to pixels via DimenUtils when an instance is built.
 * writeToParcel writes the fields in a fixed order, and CREATOR reads them back by position in
 * that same order, so the two lists must always change together.
 */
package com.dalnevan.home.models

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.home.R

class HomeButtonItemModel(
    var iconResource: Int,
    var bgResource: Int,
    var titleTextColor: Int = Color.parseColor("#FFFFFF"),
    var titleTextFont: Int = R.font.sf_pro_text_semibold,
    var titleTextSize: Float = 12f,
    var marginStart: Int = DimenUtils.dpToPx(3.5f),
    var marginEnd: Int = DimenUtils.dpToPx(3.5f),
    var marginTop: Int = DimenUtils.dpToPx(8f),
    var marginBottom: Int = DimenUtils.dpToPx(8f),
    var iconMarginBottom: Int = DimenUtils.dpToPx(5f),
    var textMarginTop: Int = 0,
    var guidePercent: Float = 0.6f,
    var id: String,
    var name: String,
    var transition_url: String,
    var transition_app_screen: String,
    var is_used_url: Int
    ):Parcelable {
    /**
     * Returns 0 because only ints, floats and strings go into the parcel, with no file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel stores no field names, so this order alone lets createFromParcel match values to
     * parameters: twelve numbers, then four strings, then is_used_url.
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

    companion object CREATOR : Parcelable.Creator<HomeButtonItemModel> {
        /**
         * Every argument is passed, so defaults never run here and margins are restored as stored
         * pixels rather than recomputed from dp. readString returns a nullable String, so !!
         * throws instead of passing null to a non-null parameter.
         */
        override fun createFromParcel(parcel: Parcel): HomeButtonItemModel {
            return HomeButtonItemModel(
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
         * Gives the framework an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<HomeButtonItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
