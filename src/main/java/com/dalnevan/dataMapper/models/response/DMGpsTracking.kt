/*
 * Holds one GPS fix (a time string plus latitude and longitude) decoded by Moshi, and makes it
 * Parcelable. writeToParcel and the Parcel constructor must read and write the fields in the same
 * order.
 */
package com.dalnevan.dataMapper.models.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DMGpsTracking(
    @Json(name = "time")
    val time: String,
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "longitude")
    val longitude: Double
) : Parcelable {
    /**
     * uuid and venueIdentifier are not written to the parcel, so after a round trip uuid is back
     * to 0 and venueIdentifier is back to null.
     */
    var uuid: Int = 0
    var venueIdentifier: String? = null

    /**
     * The !! throws if the parcel holds null where time was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    companion object CREATOR : Parcelable.Creator<DMGpsTracking> {
        override fun createFromParcel(parcel: Parcel): DMGpsTracking {
            return DMGpsTracking(parcel)
        }

        override fun newArray(size: Int): Array<DMGpsTracking?> {
            return arrayOfNulls(size)
        }
    }

}
