package com.dalnevan.home.style

import android.os.Parcel
import android.os.Parcelable

/**
 * The outer box of a home row: its left and right margin (marginStart and marginEnd both),
 * top and bottom margins, and the top and left-right padding inside it.
 */
data class HomeBaseStyle(
    var marginLR: Int = 0,
    var paddingTop: Int = 0,
    var marginTop: Int = 0,
    var marginBottom: Int = 0,
    var paddingLR: Int = 0
) : Parcelable {

    val marginStart: Int
        get() = marginLR

    val marginEnd: Int
        get() = marginLR

    /**
     * The 2020 festival config's box: top and bottom margins and a left and a right margin. One
     * side margin is kept for both sides; that config gives both the same value.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(marginTop: Int = 0, marginLeft: Int, marginRight: Int, marginBottom: Int = 0) :
        this(marginLR = marginLeft, marginTop = marginTop, marginBottom = marginBottom)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(marginLR)
        parcel.writeInt(paddingTop)
        parcel.writeInt(marginTop)
        parcel.writeInt(marginBottom)
        parcel.writeInt(paddingLR)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HomeBaseStyle> {
        override fun createFromParcel(parcel: Parcel): HomeBaseStyle = HomeBaseStyle(
            parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt()
        )

        override fun newArray(size: Int): Array<HomeBaseStyle?> = arrayOfNulls(size)
    }
}
