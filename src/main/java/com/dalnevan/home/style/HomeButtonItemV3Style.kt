/*
 * Holds how a home-screen button is drawn: background and icon resource ids, title colour, font
 * and sizes, outer margins, icon and title offsets, icon size and button height. The two secondary
 * constructors map older config parameter names onto these fields, and any field they don't name
 * keeps its default. writeToParcel writes all fifteen fields, and the Creator reads them back in
 * the same order into the primary constructor. This lets a style travel in a Bundle or Intent and
 * be rebuilt with equal values.
 */
package com.dalnevan.home.style

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.home.R

/**
 * Every property is a mutable var with a default, so callers name only what differs. DimenUtils
 * turns the dp defaults into pixels when the object is built, not when it is drawn, and the colour
 * default is opaque white.
 */
data class HomeButtonItemV3Style(var bgResource: Int = 0,
                                 var iconResource: Int = 0,
                                 var titleTextColor: Int = Color.parseColor("#FFFFFF"),
                                 var titleTextFont: Int = R.font.sf_pro_text_semibold,
                                 var titleTextSize: Float = 12f,
                                 var titleTextLineHeight: Float = 10f,
                                 var marginStart: Int = DimenUtils.dpToPx(0),
                                 var marginEnd: Int = DimenUtils.dpToPx(0),
                                 var marginBottom: Int = DimenUtils.dpToPx(0),
                                 var marginTop: Int = DimenUtils.dpToPx(0),
                                 var iconMarginTop: Int = DimenUtils.dpToPx(9f),
                                 var textMarginTop: Int = DimenUtils.dpToPx(0),
                                 var textMarginBottom: Int = DimenUtils.dpToPx(7f),
                                 var iconSize: Int = DimenUtils.dpToPx(26),
                                 var itemHeight: Int = DimenUtils.dpToPx(74)) : Parcelable {

    /**
     * The festival configs' button style: background, icon shown without an image, text colour,
     * font and sizes, the gap between icon and title, the title's padding, the icon size and the
     * button height.
     */
    constructor(
        bgNormal: Int,
        resIconNoImage: Int,
        textColor: Int,
        displayFont: Int,
        textTitleSize: Float,
        textSubTitleSize: Float,
        spaceBetweenTitle: Int,
        paddingVerTitleTop: Int,
        paddingVerTitleBottom: Int,
        heightLandscapeLeftImage: Int,
        heightLandscapeRightImage: Int
    ) : this(
        bgResource = bgNormal, iconResource = resIconNoImage, titleTextColor = textColor,
        titleTextFont = displayFont, titleTextSize = textTitleSize, titleTextLineHeight = textSubTitleSize,
        iconMarginTop = paddingVerTitleTop, textMarginTop = spaceBetweenTitle, textMarginBottom = paddingVerTitleBottom,
        iconSize = heightLandscapeLeftImage, itemHeight = heightLandscapeRightImage
    )

    /**
     * The 2020 festival config's button style: background, icon shown without an image, text
     * colour, font and sizes, the icon's top margin, the title's bottom margin, the gap between
     * icon and title and the icon size.
     */
    constructor(
        backgroundResourceId: Int,
        srcResourceId: Int,
        textColor: Int,
        fontResource: Int,
        textSize: Float,
        maxTextSize: Float,
        marginTop: Int,
        marginBottom: Int,
        compoundDrawablePadding: Int,
        imageSize: Int
    ) : this(
        bgResource = backgroundResourceId, iconResource = srcResourceId, titleTextColor = textColor,
        titleTextFont = fontResource, titleTextSize = textSize, titleTextLineHeight = maxTextSize,
        iconMarginTop = marginTop, textMarginTop = compoundDrawablePadding, textMarginBottom = marginBottom,
        iconSize = imageSize
    )

    /**
     * Returns 0 because no field is a file descriptor; every value is a plain int or float.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes 4 ints, then 2 floats, then 9 ints, in primary-constructor order. Adding, removing or
     * reordering a field means changing this and createFromParcel together, or values land in the
     * wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bgResource)
        parcel.writeInt(iconResource)
        parcel.writeInt(titleTextColor)
        parcel.writeInt(titleTextFont)
        parcel.writeFloat(titleTextSize)
        parcel.writeFloat(titleTextLineHeight)
        parcel.writeInt(marginStart)
        parcel.writeInt(marginEnd)
        parcel.writeInt(marginBottom)
        parcel.writeInt(marginTop)
        parcel.writeInt(iconMarginTop)
        parcel.writeInt(textMarginTop)
        parcel.writeInt(textMarginBottom)
        parcel.writeInt(iconSize)
        parcel.writeInt(itemHeight)
    }

    class Creator : Parcelable.Creator<HomeButtonItemV3Style> {
        override fun createFromParcel(source: Parcel): HomeButtonItemV3Style {
            // Reads positionally into the primary constructor, so each read must match the type
            // and order written above. A readInt in a float slot would return that float's raw
            // bits as an int.
            return HomeButtonItemV3Style(source.readInt(), source.readInt(), source.readInt(), source.readInt(),
                    source.readFloat(), source.readFloat(), source.readInt(), source.readInt(),
                    source.readInt(), source.readInt(), source.readInt(), source.readInt(),
                    source.readInt(), source.readInt(), source.readInt())
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<HomeButtonItemV3Style?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
