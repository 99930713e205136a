/*
 * Holds one flash report entry's title, date and image URL, and flattens them into an Android
 * Parcel so the entry can be passed between components and rebuilt by CREATOR.
 */
package com.dalnevan.flashReport.models

import android.os.Parcel
import android.os.Parcelable

data class FlashReportModel(
    var title: String,
    var date: String,
    var urlImage: String
) : Parcelable {
    /**
     * Reads the three strings in the same order that writeToParcel writes them. If a null string
     * was written, the !! throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(date)
        parcel.writeString(urlImage)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlashReportModel> {
        override fun createFromParcel(parcel: Parcel): FlashReportModel {
            return FlashReportModel(parcel)
        }

        override fun newArray(size: Int): Array<FlashReportModel?> {
            return arrayOfNulls(size)
        }
    }
}
