/*
 * Holds one latitude/longitude pair, read from the JSON keys lat and lng, and writes it to a
 * Parcel as two doubles.
 */
package com.dalnevan.dataMapper.models.api

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * One geographic point of a map-box marker or area outline.
 */
data class Coordinate(
    @Json(name = "lat") val lat: Double,
    @Json(name = "lng") val lng: Double
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
    }

    companion object CREATOR : Parcelable.Creator<Coordinate> {
        /**
         * Kotlin evaluates arguments left to right, so the first double read becomes lat and the
         * second becomes lng, matching the order in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = Coordinate(parcel.readDouble(), parcel.readDouble())
        override fun newArray(size: Int): Array<Coordinate?> = arrayOfNulls(size)
    }
}
