package com.dalnevan.map.model

import android.os.Parcel
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

/** Pin of a congestion point; level runs 0 (calm) to 4 (most crowded). */
@Parcelize
data class CongestionMarker(
    val congestionPointId: Int,
    var level: Int = 0
) : BaseMarker(congestionPointId = congestionPointId, markerType = Marker.CONGESTION) {

    /** Writes the base's fields too (BaseMarker.writeBase). */
    companion object : Parceler<CongestionMarker> {
        override fun CongestionMarker.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(congestionPointId)
            parcel.writeInt(level)
            writeBase(parcel)
        }

        override fun create(parcel: Parcel) = CongestionMarker(parcel.readInt(), parcel.readInt()).also { it.readBase(parcel) }
    }
}
