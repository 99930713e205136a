/*
 * BasicStyle itself has no fields and parcels as a single marker int. Its nested TextViewStyle and
 * ImageViewStyle hold resource ids and a text size, and each parcels its fields in declaration
 * order. Each type's CREATOR reads back exactly the values its writeToParcel wrote.
 */
package com.dalnevan.lineup.artistDetail.styles

import android.os.Parcel
import android.os.Parcelable

class BasicStyle : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Always writes 1, so createFromParcel returns an instance for anything written here.
            // Reading a 0 instead yields null.
            this.writeInt(1)
        }
    }

    companion object CREATOR : Parcelable.Creator<BasicStyle> {
        override fun createFromParcel(parcel: Parcel): BasicStyle? {
            return if (parcel.readInt() != 0)
                BasicStyle() else null
        }

        override fun newArray(size: Int): Array<BasicStyle?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * ArtistDetailWikiStyle fills textColor with an R.color id and textFont with an R.font id.
     * Every field defaults to 0.
     */
    class TextViewStyle(
        var startIcon: Int = 0,
        var bgColor: Int = 0,
        var textColor: Int = 0,
        var textFont: Int = 0,
        var textSize: Float = 0F
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                this.writeInt(startIcon)
                this.writeInt(bgColor)
                this.writeInt(textColor)
                this.writeInt(textFont)
                // Four ints and one float take 4 bytes each, so one TextViewStyle adds 20 bytes to
                // the parcel.
                this.writeFloat(textSize)
            }
        }

        companion object CREATOR : Parcelable.Creator<TextViewStyle> {
            /**
             * Kotlin evaluates arguments left to right, so the reads line up with the write order
             * in writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): TextViewStyle = TextViewStyle(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat()
            )

            override fun newArray(size: Int): Array<TextViewStyle?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * ArtistDetailWikiStyle passes a drawable id as bgRes and a color id as tintColorRes.
     */
    class ImageViewStyle(
        var bgRes: Int = 0,
        var tintColorRes: Int = 0
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                this.writeInt(bgRes)
                this.writeInt(tintColorRes)
            }
        }

        companion object CREATOR : Parcelable.Creator<ImageViewStyle> {
            /**
             * Reads the two ints in the order writeToParcel wrote them, so bgRes comes first and
             * tintColorRes second, 8 bytes in all.
             */
            override fun createFromParcel(parcel: Parcel): ImageViewStyle =
                ImageViewStyle(
                    parcel.readInt(),
                    parcel.readInt()
                )

            override fun newArray(size: Int): Array<ImageViewStyle?> {
                return arrayOfNulls(size)
            }

        }
    }
}
