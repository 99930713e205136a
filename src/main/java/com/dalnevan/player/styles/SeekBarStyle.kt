/*
 * Holds seekbar settings (a maximum percentage, a thumb drawable and a thumb tint color) and
 * round-trips them through an Android Parcel as three ints in declaration order. createFromParcel
 * passes the ints to the constructor by position, so both sides must change together if the fields
 * are reordered.
 */
package com.dalnevan.player.styles

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dalnevan.player.R

/**
 * Data class SeekBarStyle used to customize DALNEVAN audio player seekbar
 */
data class SeekBarStyle(
    var maximumPercentage: Int = 100,
    @DrawableRes var thumbDrawable: Int = R.drawable.bg_seek_bar_thumb,
    @ColorRes var thumbTintColorRes: Int = R.color.transparent
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(maximumPercentage)
        parcel.writeInt(thumbDrawable)
        parcel.writeInt(thumbTintColorRes)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SeekBarStyle> {
            override fun createFromParcel(parcel: Parcel): SeekBarStyle {
                return SeekBarStyle(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            // Returns an array of the requested size filled with nulls, which the Creator contract
            // needs when unparceling arrays.
            override fun newArray(size: Int): Array<SeekBarStyle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
