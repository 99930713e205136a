/*
 * Holds one named congestion point with an id and ordering, mapped from JSON by Moshi and passable
 * through an Android Parcel. Only the three constructor fields cross the parcel, so uuid and
 * venueIdentifier come back as 0 and null after unparceling.
 */
package com.dalnevan.dataMapper.models.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DMCongestionPoint (
        @Json(name = "id") val id: Int,
        @Json(name = "ordering") val ordering: Int,
        @Json(name = "name") val name: String?
) : Parcelable {
    var uuid: Int = 0
    var venueIdentifier: String? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DMCongestionPoint> = Creator()
    }

    class Creator : Parcelable.Creator<DMCongestionPoint> {
        override fun createFromParcel(parcel: Parcel): DMCongestionPoint {
            // Reads id, ordering, then name, the same order writeToParcel writes them; name may
            // come back null.
            return DMCongestionPoint(parcel.readInt(), parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DMCongestionPoint?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(id)
        parcel.writeInt(ordering)
        parcel.writeString(name)
    }
}
