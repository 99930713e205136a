/*
 * Carries a map category's identity, ordering, optional position, floor, outline coordinates and
 * map type, and moves it through an Android Parcel. writeToParcel and createFromParcel must handle
 * the fields in the same order, so a new field needs matching changes in both.
 */
package com.dalnevan.dataMapper.models

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.dataMapper.models.api.Coordinate

data class CustomCategory(
    var id : Int,
    var name : String,
    var ordering : Int,
    var catalogId : Int,
    override var locationX: Double? = null,
    override var locationY: Double? = null,
    override var floorId: Int? = null,
    override var coordinates: List<Coordinate>?,
    override var mapType: Int) : Parcelable, BaseMapModel {

    // Written by hand rather than generated, so CustomPoint can read it inline through CREATOR.
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(ordering)
        parcel.writeInt(catalogId)
        // writeValue tags each value with its type, so null positions and floor survive the trip
        // instead of becoming zero.
        parcel.writeValue(locationX)
        parcel.writeValue(locationY)
        parcel.writeValue(floorId)
        // The 1/0 flag lets the reader tell a null list from an empty one; it reads anything
        // non-zero as present.
        parcel.writeInt(if (coordinates != null) 1 else 0)
        coordinates?.let { parcel.writeTypedList(it) }
        parcel.writeInt(mapType)
    }

    companion object CREATOR : Parcelable.Creator<CustomCategory> {
        /**
         * A null name read back becomes an empty string.
         */
        override fun createFromParcel(parcel: Parcel): CustomCategory = CustomCategory(
            id = parcel.readInt(),
            name = parcel.readString() ?: "",
            ordering = parcel.readInt(),
            catalogId = parcel.readInt(),
            locationX = parcel.readValue(Double::class.java.classLoader) as Double?,
            locationY = parcel.readValue(Double::class.java.classLoader) as Double?,
            floorId = parcel.readValue(Int::class.java.classLoader) as Int?,
            coordinates = if (parcel.readInt() != 0) parcel.createTypedArrayList(Coordinate.CREATOR) else null,
            mapType = parcel.readInt()
        )

        /**
         * Slots start null until the platform fills them.
         */
        override fun newArray(size: Int): Array<CustomCategory?> = arrayOfNulls(size)
    }
}
