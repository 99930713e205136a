/*
 * Parcelable header style made of two resource ids: a title string and a back icon drawable.
 */
package com.dalnevan.sns.style

import android.os.Parcel
import android.os.Parcelable

import com.dalnevan.sns.R

/**
 * Header of the SNS screen: its title and back icon.
 */
data class SnsHeaderStyle(
    var title: Int = R.string.sns_header_title,
    var iconBack: Int = R.drawable.ic_comp_back
) : Parcelable {

    /**
     * The title is written before the icon, and createFromParcel reads the two ints back in that
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeInt(iconBack)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SnsHeaderStyle> {
        override fun createFromParcel(parcel: Parcel): SnsHeaderStyle =
            SnsHeaderStyle(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<SnsHeaderStyle?> = arrayOfNulls(size)
    }
}
