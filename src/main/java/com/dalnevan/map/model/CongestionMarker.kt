package com.dalnevan.map.model

import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker
import kotlinx.android.parcel.Parcelize

/** Pin of a congestion point; level runs 0 (calm) to 4 (most crowded). */
@Parcelize
data class CongestionMarker(
    val congestionPointId: Int,
    var level: Int = 0
) : BaseMarker(congestionPointId = congestionPointId, markerType = Marker.CONGESTION)
