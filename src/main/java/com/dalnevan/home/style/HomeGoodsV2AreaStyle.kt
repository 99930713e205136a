/*
 * Holds the size, background, title, history label, buy label and touch-inset settings for a goods
 * area, and lets them be passed between Android components through a Parcel. writeToParcel writes
 * the fields in constructor order, with HomeBaseStyle's own serialized form placed right after
 * height. CREATOR reads them back in that same sequence. If a field is added, removed or
 * reordered, both methods must change the same way, or every later value lands in the wrong
 * property.
 */
package com.dalnevan.home.style

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.common.utils.DimenUtils

/**
 * elevation defaults to the result of DimenUtils.dpToPxFloat(10F), computed when an instance is
 * created unless a value is passed in. historyMarginEnd defaults to 0, and every other field
 * except baseStyle must be supplied.
 */
data class HomeGoodsV2AreaStyle(
    var height: Int,
    var baseStyle: HomeBaseStyle = HomeBaseStyle(),
    var bgResource: Int,
    var bgShadowResource: Int,
    var elevation: Float = DimenUtils.dpToPxFloat(10F),
    var mainResource: Int,
    var mainGuideline: Float,
    var title: String,
    var titleTextLetterSpacing: Float,
    var titleGuideline: Float,
    var titleTextColor: Int,
    var titleTextFont: Int,
    var titleTextSize: Float,
    var titleAlignRight: Boolean,
    var titleMarginEnd: Int,
    var historyTitle: String,
    var historyCenter: Boolean,
    var historyGuideline: Float,
    var historyAlignRight: Boolean,
    var historyMarginEnd: Int = 0,
    var touchStart: Int,
    var touchTop: Int,
    var touchEnd: Int,
    var touchBottom: Int,
    var historyTitleTextColor: Int,
    var historyTitleTextFont: Int,
    var historyTitleTextSize: Float,
    var buyTitleBgResource: Int,
    var buyTitleIconResource: Int,
    var buyTitle: String,
    var buyMarginEnd: Int,
    var buyTitleMarginStart: Int,
    var buyIconMarginStart: Int,
    var buyTitleTextColor: Int,
    var buyTitleTextFont: Int,
    var buyTitleTextSize: Float
): Parcelable {
    companion object CREATOR : Parcelable.Creator<HomeGoodsV2AreaStyle> {
        /**
         * Reads the Parcel as one cursor, so each read consumes exactly the slot written at the
         * same position in writeToParcel. An int read in place of a float, for example, would
         * shift every later field.
         */
        override fun createFromParcel(parcel: Parcel): HomeGoodsV2AreaStyle {
            // The readString()!! calls depend on title, historyTitle and buyTitle having been
            // written as non-null Strings. A null string in the parcel would throw here.
            return HomeGoodsV2AreaStyle(
                parcel.readInt(),
                HomeBaseStyle.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat()
            )
        }

        /**
         * Gives Parcelable array support an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<HomeGoodsV2AreaStyle?> = arrayOfNulls(size)
    }

    /**
     * Returns 0 because the written content includes no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(height)
        // The nested style is written inline with flags 0, so its data sits between height and
        // bgResource. createFromParcel relies on HomeBaseStyle.CREATOR reading back exactly what
        // this call writes.
        baseStyle.writeToParcel(parcel, 0)
        parcel.writeInt(bgResource)
        parcel.writeInt(bgShadowResource)
        parcel.writeFloat(elevation)
        parcel.writeInt(mainResource)
        parcel.writeFloat(mainGuideline)
        parcel.writeString(title)
        parcel.writeFloat(titleTextLetterSpacing)
        parcel.writeFloat(titleGuideline)
        parcel.writeInt(titleTextColor)
        parcel.writeInt(titleTextFont)
        parcel.writeFloat(titleTextSize)
        // Parcel has no boolean slot here, so true becomes 1 and false becomes 0. The reader
        // treats any nonzero int as true.
        parcel.writeInt(if (titleAlignRight) 1 else 0)
        parcel.writeInt(titleMarginEnd)
        parcel.writeString(historyTitle)
        parcel.writeInt(if (historyCenter) 1 else 0)
        parcel.writeFloat(historyGuideline)
        parcel.writeInt(if (historyAlignRight) 1 else 0)
        parcel.writeInt(historyMarginEnd)
        parcel.writeInt(touchStart)
        parcel.writeInt(touchTop)
        parcel.writeInt(touchEnd)
        parcel.writeInt(touchBottom)
        parcel.writeInt(historyTitleTextColor)
        parcel.writeInt(historyTitleTextFont)
        parcel.writeFloat(historyTitleTextSize)
        parcel.writeInt(buyTitleBgResource)
        parcel.writeInt(buyTitleIconResource)
        parcel.writeString(buyTitle)
        parcel.writeInt(buyMarginEnd)
        parcel.writeInt(buyTitleMarginStart)
        parcel.writeInt(buyIconMarginStart)
        parcel.writeInt(buyTitleTextColor)
        parcel.writeInt(buyTitleTextFont)
        // This is the last value written, matching the final readFloat in createFromParcel.
        parcel.writeFloat(buyTitleTextSize)
    }
}
