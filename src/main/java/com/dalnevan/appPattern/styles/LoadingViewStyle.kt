/*
 * Carries a loading overlay's background colour, its progress tint and whether outside touches are
 * allowed, and parcels them, while initDefault gives a starting instance.
 */
package com.dalnevan.appPattern.styles

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

data class LoadingViewStyle(
    var bgColor: Int,
    var indeterminateTintColor: Int,
    val canTouchOutside: Boolean = false,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bgColor)
        parcel.writeInt(indeterminateTintColor)
        // Parcel stores the Boolean as 1 or 0, and the constructor treats any non-zero Int as
        // true.
        parcel.writeInt(if (canTouchOutside) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcel looks for
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LoadingViewStyle> = object : Parcelable.Creator<LoadingViewStyle> {
            override fun createFromParcel(parcel: Parcel): LoadingViewStyle {
                return LoadingViewStyle(parcel)
            }

            override fun newArray(size: Int): Array<LoadingViewStyle?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Both strings parse to opaque black because the six-digit form gets full alpha, and
         * canTouchOutside keeps its default of false.
         */
        fun initDefault(): LoadingViewStyle = LoadingViewStyle(
            bgColor = Color.parseColor("#ff000000"),
            indeterminateTintColor = Color.parseColor("#000000"),
        )
    }
}
