/*
 * Holds a bottom margin and a random-play flag for the player view, and writes them to and reads
 * them back from an Android Parcel. writeToParcel and createFromParcel must keep the same order:
 * the margin first, then the flag.
 */
package com.dalnevan.player.styles

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class PlayerViewStyle used to customize DALNEVAN audio player view
 */
data class PlayerViewStyle(
    var marginBottom: Int = 0,
    var isRandomPlay: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(marginBottom)
        // The flag is written as 1 or 0 and restored as true for any nonzero value.
        parcel.writeInt(if (isRandomPlay) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayerViewStyle> {
            override fun createFromParcel(parcel: Parcel): PlayerViewStyle {
                return PlayerViewStyle(
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PlayerViewStyle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
