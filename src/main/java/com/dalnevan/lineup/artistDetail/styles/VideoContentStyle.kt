/*
 * Holds the artist-name font, color and text size plus a no-artist image id, and parcels them as
 * four primitives read back by position.
 */
package com.dalnevan.lineup.artistDetail.styles

import android.os.Parcel
import android.os.Parcelable

import com.dalnevan.lineup.R

/**
 * imgNoArtist has no default, so every construction must supply it even when the other three keep
 * their defaults.
 */
data class VideoContentStyle(
        // Artist Name
        var artistNameFont: Int = R.font.sf_pro_text_semibold,
        var artistNameColor: Int = R.color.black,
        var artistNameSize: Float = 12f,
        var imgNoArtist: Int): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(artistNameFont)
        parcel.writeInt(artistNameColor)
        parcel.writeFloat(artistNameSize)
        parcel.writeInt(imgNoArtist)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoContentStyle> {
            // Reads int, int, float, int in the same order writeToParcel wrote them. Any mismatch
            // would assign values to the wrong fields.
            override fun createFromParcel(parcel: Parcel): VideoContentStyle {
                return VideoContentStyle(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readFloat(),
                        parcel.readInt())
            }

            override fun newArray(size: Int): Array<VideoContentStyle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
