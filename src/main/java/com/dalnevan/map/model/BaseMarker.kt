package com.dalnevan.map.model

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.dataMapper.models.api.Coordinate
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker

/**
 * A pin of the area map: a stage, food point, custom point or congestion point. The id is the id of
 * the point of its kind, so a marker is told apart by id and markerType together. Location is the
 * pin's point on the floor image (normal mode); coordinate its geographic place (Mapbox mode).
 */
abstract class BaseMarker(
    stageId: Int = 0,
    foodId: Int = 0,
    customPointId: Int = 0,
    congestionPointId: Int = 0,
    val markerType: Marker
) : Parcelable {

    val id: Int = when (markerType) {
        Marker.STAGE -> stageId
        Marker.FOOD -> foodId
        Marker.CUSTOM -> customPointId
        Marker.CONGESTION -> congestionPointId
    }

    var floorId: Int = 0
    var order: Int = 0
    var name: String = ""
    var description: String = ""
    var imageUrl: String = ""
    var isfavourtie: Boolean = false
    val location: PointF = PointF()
    var coordinate: List<Coordinate>? = null
    /** The Mapbox map's zoom when the balloon was tapped, for the stage detail's mini map (0: its own fit). */
    var initialZoomLevel: Double = 0.0

    /**
     * @Parcelize writes a subclass's constructor properties alone: each subclass's Parceler writes
     * these fields after its own and reads them back in the same order.
     */
    fun writeBase(parcel: Parcel) {
        parcel.writeInt(floorId)
        parcel.writeInt(order)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeInt(if (isfavourtie) 1 else 0)
        location.writeToParcel(parcel, 0)
        parcel.writeTypedList(coordinate)
        parcel.writeDouble(initialZoomLevel)
    }

    fun readBase(parcel: Parcel) {
        floorId = parcel.readInt()
        order = parcel.readInt()
        name = parcel.readString().orEmpty()
        description = parcel.readString().orEmpty()
        imageUrl = parcel.readString().orEmpty()
        isfavourtie = parcel.readInt() != 0
        location.readFromParcel(parcel)
        coordinate = parcel.createTypedArrayList(Coordinate.CREATOR)
        initialZoomLevel = parcel.readDouble()
    }
}
