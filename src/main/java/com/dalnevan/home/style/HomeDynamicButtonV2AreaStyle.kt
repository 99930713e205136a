/*
 * Holds a second form of button-area style: a base style, an elevation, background and shadow
 * resource Ints, and four maps for button styles, titles, Int-keyed paddings and Int-keyed out
 * rects. The whole object is carried through a Parcel. writeToParcel writes these in declaration
 * order, with each map as a count followed by its entries. createFromParcel must read in the same
 * order, because nested objects are written inline and carry no length marker of their own.
 */
package com.dalnevan.home.style

import android.os.Parcel
import android.os.Parcelable

import com.dalnevan.common.utils.DimenUtils

data class HomeDynamicButtonV2AreaStyle(
    var baseStyle: HomeBaseStyle,
    var elevation: Float = DimenUtils.dpToPxFloat(6f),
    var bgResource: Int,
    var bgShadowResource: Int,
    var hashButtons: HashMap<String, HomeButtonItemV2Style>,
    var hashTitles: HashMap<String, String>,
    val hashPaddings: HashMap<Int, HomeButtonV2PaddingInfo>,
    val hashOutRect: HashMap<Int, HomeButtonItemV2OutRect>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The base style is written first and read back first by HomeBaseStyle.CREATOR. Its own
        // writer decides how much of the parcel it takes before elevation starts.
        baseStyle.writeToParcel(parcel, 0)
        // Elevation defaults to 6dp in pixels, but whatever value is held is written as a Float
        // and read with readFloat.
        parcel.writeFloat(elevation)
        parcel.writeInt(bgResource)
        parcel.writeInt(bgShadowResource)


        // Maps go in the order buttons, titles, paddings, out rects. Each one is a count and then
        // pairs, for example 1, "k", then the item's fields.
        parcel.writeInt(hashButtons.size)
        hashButtons.forEach {
            parcel.writeString(it.key)
            it.value.writeToParcel(parcel, 0)
        }

        parcel.writeInt(hashTitles.size)
        hashTitles.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }

        // The padding and out-rect maps use Int keys written with writeInt, so the reader has no
        // null key to skip and stores every pair.
        parcel.writeInt(hashPaddings.size)
        hashPaddings.forEach {
            parcel.writeInt(it.key)
            it.value.writeToParcel(parcel, 0)
        }

        parcel.writeInt(hashOutRect.size)
        hashOutRect.forEach {
            parcel.writeInt(it.key)
            it.value.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeDynamicButtonV2AreaStyle> {

        override fun createFromParcel(source: Parcel): HomeDynamicButtonV2AreaStyle {
            val baseStyle = HomeBaseStyle.CREATOR.createFromParcel(source)
            val elevation = source.readFloat()
            val bgResource = source.readInt()
            val bgShadowResource = source.readInt()

            // Each count is decremented once per pair read. A count of 0 leaves an empty map and
            // moves straight on to the next section.
            var hashButtonsSize = source.readInt()
            var hashButtons = HashMap<String, HomeButtonItemV2Style>(hashButtonsSize)
            while (hashButtonsSize != 0) {
                val key = source.readString()
                val value = HomeButtonItemV2Style.CREATOR.createFromParcel(source)
                // The style is read before the null-key check, so a null key drops only that entry
                // and does not shift the later maps.
                key?.let { hashButtons[key] = value }
                --hashButtonsSize
            }

            var hashTitlesSize = source.readInt()
            var hashTitles = HashMap<String, String>(hashTitlesSize)
            while (hashTitlesSize != 0) {
                val key = source.readString()
                val value = source.readString()
                // A missing title becomes "" so the map keeps non-null values.
                key?.let { hashTitles[key] = value ?: "" }
                --hashTitlesSize
            }

            var hashPadingSize = source.readInt()
            var hashPadings = HashMap<Int, HomeButtonV2PaddingInfo>((hashPadingSize))
            while (hashPadingSize != 0) {
                val key = source.readInt()
                val value = HomeButtonV2PaddingInfo.CREATOR.createFromParcel(source)
                hashPadings[key] = value
                --hashPadingSize
            }

            var hashOutRectSize = source.readInt()
            var hashOutRect = HashMap<Int, HomeButtonItemV2OutRect>(hashOutRectSize)
            while (hashOutRectSize != 0) {
                val key = source.readInt()
                val value = HomeButtonItemV2OutRect.CREATOR.createFromParcel(source)
                hashOutRect[key] = value
                --hashOutRectSize
            }

            // The arguments are positional and match the primary constructor's order, so the
            // default for elevation is never used here.
            return HomeDynamicButtonV2AreaStyle(
                baseStyle,
                elevation,
                bgResource,
                bgShadowResource,
                hashButtons,
                hashTitles,
                hashPadings,
                hashOutRect
            )
        }

        override fun newArray(size: Int): Array<HomeDynamicButtonV2AreaStyle?> {
            return arrayOfNulls(size)
        }
    }
}
