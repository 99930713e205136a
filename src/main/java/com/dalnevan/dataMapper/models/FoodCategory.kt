/*
 * Holds a food category together with its map placement, and carries it between Android components
 * in a Parcel. writeToParcel and createFromParcel must handle the same fields in the same order,
 * or every later field is read from the wrong bytes. The nullable numbers go through writeValue
 * and readValue so that null comes back as null. The coordinates list is preceded by a 0/1 flag,
 * so a null list is restored as null and not as an empty list.
 */
package com.dalnevan.dataMapper.models

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.dataMapper.models.api.Coordinate

/**
 * A food category as the map and catalog show it, placed where its point mapping puts it.
 */
data class FoodCategory(
    var id: Int,
    var name: String,
    var ordering: Int,
    override var locationX: Double?,
    override var locationY: Double?,
    override var floorId: Int?,
    override var coordinates: List<Coordinate>?,
    override var mapType: Int
) : BaseMapModel, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(ordering)
        // writeValue stores a type tag before the value, so both a Double and null survive the
        // trip; the readValue calls in createFromParcel rely on that tag.
        parcel.writeValue(locationX)
        parcel.writeValue(locationY)
        parcel.writeValue(floorId)
        // With no flag, the reader could not tell a null list from an empty one. The typed list
        // follows only when the flag is 1.
        parcel.writeInt(if (coordinates != null) 1 else 0)
        coordinates?.let { parcel.writeTypedList(it) }
        parcel.writeInt(mapType)
    }

    companion object CREATOR : Parcelable.Creator<FoodCategory> {
        /**
         * Reads the fields in the exact order writeToParcel wrote them. A null name is replaced by
         * an empty string, because name is non-null.
         */
        override fun createFromParcel(parcel: Parcel): FoodCategory = FoodCategory(
            id = parcel.readInt(),
            name = parcel.readString() ?: "",
            ordering = parcel.readInt(),
            locationX = parcel.readValue(Double::class.java.classLoader) as Double?,
            locationY = parcel.readValue(Double::class.java.classLoader) as Double?,
            floorId = parcel.readValue(Int::class.java.classLoader) as Int?,
            coordinates = if (parcel.readInt() != 0) parcel.createTypedArrayList(Coordinate.CREATOR) else null,
            mapType = parcel.readInt()
        )

        override fun newArray(size: Int): Array<FoodCategory?> = arrayOfNulls(size)
    }
}
