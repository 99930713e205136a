/*
 * Holds one beacon region's uuid, major and minor strings with an optional notification, turns
 * them into an AltBeacon Region, and writes itself to a Parcel by hand. writeToParcel and CREATOR
 * must keep the same field order: three strings, then an int flag, then the notification only when
 * the flag is 1.
 */
package com.cyrifen.stamprally.beacon.core

import android.os.Parcel
import android.os.Parcelable

import com.cyrifen.stamprally.manager.EpfsProtocolAction

import kotlinx.parcelize.parcelableCreator
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.Region

data class BeaconRegion(
    val uuid: String, val major: String, val minor: String, val notification: EpfsProtocolAction.Notification? = null
) : Parcelable {
    /**
     * Used as the Region's unique identifier: the three strings joined with a separator, so major
     * 1 minor 23 and major 12 minor 3 stay apart.
     */
    val uniqueid get() = "$uuid:$major:$minor"
    fun toRegion() = Region(uniqueid, Identifier.parse(uuid), Identifier.parse(major), Identifier.parse(minor))

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(major)
        parcel.writeString(minor)
        // The 0 or 1 flag tells createFromParcel whether notification data follows, since a null
        // cannot be written in its place.
        if (notification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            notification.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<BeaconRegion> {
        override fun createFromParcel(parcel: Parcel): BeaconRegion {
            // Reads in write order; a nonzero flag means the notification is rebuilt through the
            // parcelize-generated creator, otherwise it stays null.
            return BeaconRegion(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, if (parcel.readInt() != 0) parcelableCreator<EpfsProtocolAction.Notification>().createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<BeaconRegion?> {
            return arrayOfNulls(size)
        }
    }
}
