/*
 * Parcelable stamp style made of an Int colour and a light flag. The flag travels through the
 * Parcel as an Int, 1 or 0.
 */
package com.cyrifen.stamprally.core.model.entity

import android.os.Parcel
import android.os.Parcelable

data class StampStyle(
    var color: Int = 0,
    var isLight: Boolean = true
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<StampStyle> {
        override fun createFromParcel(parcel: Parcel): StampStyle {
            // Reads in the same order writeToParcel writes: the colour first, then the flag, where
            // any nonzero value means true.
            return StampStyle(parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<StampStyle?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(color); dest.writeInt(if (isLight) 1 else 0)
    }
}
