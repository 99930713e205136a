/*
 * Carries the colors, drawables, fonts and text sizes for the empty my-artist view and serializes
 * them through a Parcel. The eight non-null values go first, as ints or floats. Each of the three
 * nullable colors follows as a presence flag, with its value written only when present. The Parcel
 * constructor mirrors that layout, and the companion CREATOR builds instances from it for the
 * framework.
 */
package com.dalnevan.lineup.styles

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.lineup.R

class EmptyMyArtistViewStyle (
    var bgEmptyMyArtist: Int,
    var imgEmptyMyArtist: Int,
    var iconEmptyMyArtist: Int,
    var textTitleFont: Int = R.font.sf_pro_text_bold,
    var textTitleSize: Float = 15f,
    var textDesFont: Int = R.font.sf_pro_text_semibold,
    var textDesSize: Float = 10f,
    var iconSubContent: Int,
    var primary: Int? = 0,
    var primaryColor: Int? = 0,
    var baseColor: Int? = 0,
) : Parcelable {

    /**
     * Each nullable read takes the flag first; a flag of 0 means no value follows, so the next
     * read already belongs to the following field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null, // primary
        if (parcel.readInt() != 0) parcel.readInt() else null, // primaryColor
        if (parcel.readInt() != 0) parcel.readInt() else null  // baseColor
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bgEmptyMyArtist)
        parcel.writeInt(imgEmptyMyArtist)
        parcel.writeInt(iconEmptyMyArtist)
        parcel.writeInt(textTitleFont)
        parcel.writeFloat(textTitleSize)
        parcel.writeInt(textDesFont)
        parcel.writeFloat(textDesSize)
        // The flag scheme keeps null distinct from 0: the defaults of 0 are non-null, so an
        // unchanged style writes flag 1 and then 0 for each color.
        parcel.writeInt(iconSubContent)

        // Ghi từng cái nullable với xử lý riêng
        primary?.let {
            // Example: primary = 5 writes 1 then 5, while primary = null writes only 0, making the
            // record one int shorter.
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

        primaryColor?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

        baseColor?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EmptyMyArtistViewStyle> {
        override fun createFromParcel(parcel: Parcel): EmptyMyArtistViewStyle {
            return EmptyMyArtistViewStyle(parcel)
        }

        override fun newArray(size: Int): Array<EmptyMyArtistViewStyle?> {
            return arrayOfNulls(size)
        }
    }
}
