/*
 * Defines a congestion point model that Moshi reads from snake_case JSON keys and that can be
 * written to and rebuilt from an Android Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, because a Parcel
 * stores only the values. Each nullable number uses an int presence flag before its value. The map
 * placement fields are mutable so other code can fill them in after the object is built.
 */
package com.dalnevan.dataMapper.models

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.dataMapper.models.api.Coordinate
import com.squareup.moshi.Json
import java.util.ArrayList

data class CongestionPoint(
    @Json(name = "congestion_point_id") val id: Int,
    @Json(name = "ordering") var ordering: Int,
    @Json(name = "name") val name: String?,
    @Json(name = "level") val level: Int?,
    @Json(name = "description") val description: String?,
    @Json(name = "is_show") val isShow: Int,
    @Json(name = "last_updated_at") val lastUpdatedAt: String?,
    override var locationX: Double?,
    override var locationY: Double?,
    override var floorId: Int?,
    override var coordinates: List<Coordinate>?,
    override var mapType: Int
) : BaseMapModel, Parcelable {

    /**
     * True only when isShow is exactly 1, so 0 or any other value such as 2 counts as hidden.
     */
    val isVisible get() = isShow == 1

    override fun describeContents(): Int = 0

    /**
     * The order of the writes here sets the order the reads in createFromParcel must follow.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(ordering)
        parcel.writeString(name)
        // Nullable values are written as a presence flag followed by the value
        if (level != null) {
            parcel.writeInt(1)
            parcel.writeInt(level)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(description)
        parcel.writeInt(isShow)
        parcel.writeString(lastUpdatedAt)
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null, which
        // it will not do for a var property; the same is done for Y and floor.
        val x = locationX
        if (x != null) {
            parcel.writeInt(1)
            parcel.writeDouble(x)
        } else {
            parcel.writeInt(0)
        }
        val y = locationY
        if (y != null) {
            parcel.writeInt(1)
            parcel.writeDouble(y)
        } else {
            parcel.writeInt(0)
        }
        val floor = floorId
        if (floor != null) {
            parcel.writeInt(1)
            parcel.writeInt(floor)
        } else {
            parcel.writeInt(0)
        }

        // Coordinates list
        if (coordinates != null) {
            parcel.writeInt(1)  // has data
            // The size comes before the elements so the reader knows how many to read, e.g. three
            // coordinates are written as 1, 3, then three coordinate records.
            parcel.writeInt(coordinates!!.size)
            coordinates!!.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)  // is null
        }

        // Written last, so it must also be read last.
        parcel.writeInt(mapType)
    }

    companion object CREATOR : Parcelable.Creator<CongestionPoint> {
        override fun createFromParcel(parcel: Parcel): CongestionPoint {
            val id = parcel.readInt()
            val ordering = parcel.readInt()
            val name = parcel.readString()
            // A flag of 0 means no value follows, so the value read is skipped and the field
            // becomes null.
            val level = if (parcel.readInt() != 0) parcel.readInt() else null
            val description = parcel.readString()
            val isShow = parcel.readInt()
            val lastUpdatedAt = parcel.readString()
            val locationX = if (parcel.readInt() != 0) parcel.readDouble() else null
            val locationY = if (parcel.readInt() != 0) parcel.readDouble() else null
            val floorId = if (parcel.readInt() != 0) parcel.readInt() else null

            // Null and empty lists stay distinct: null arrives as flag 0, while an empty list
            // arrives as flag 1 with size 0 and becomes an empty ArrayList.
            val coordinatesList = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<Coordinate>(size).apply {
                    repeat(size) { add(Coordinate.CREATOR.createFromParcel(parcel)) }
                }
            } else null

            // mapType is read inside the argument list after every other read, which matches its
            // place at the end of the written data.
            return CongestionPoint(
                id = id,
                ordering = ordering,
                name = name,
                level = level,
                description = description,
                isShow = isShow,
                lastUpdatedAt = lastUpdatedAt,
                locationX = locationX,
                locationY = locationY,
                floorId = floorId,
                coordinates = coordinatesList,
                mapType = parcel.readInt()
            )
        }

        /**
         * Gives the Parcelable framework an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<CongestionPoint?> {
            return arrayOfNulls(size)
        }
    }
}
