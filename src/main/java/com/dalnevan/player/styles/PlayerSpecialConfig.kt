/*
 * Holds one boolean player setting, isForceHidePurchase, and converts it to and from an Android
 * Parcel so it can be passed between components.
 */
package com.dalnevan.player.styles

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class PlayerSpecialConfig used for customize DALNEVAN audio player special config
 */
data class PlayerSpecialConfig(
    var isForceHidePurchase: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True is written as 1 and false as 0, and createFromParcel reads any nonzero int back as
        // true.
        parcel.writeInt(if (isForceHidePurchase) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayerSpecialConfig> {
            override fun createFromParcel(parcel: Parcel): PlayerSpecialConfig {
                return PlayerSpecialConfig(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<PlayerSpecialConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
