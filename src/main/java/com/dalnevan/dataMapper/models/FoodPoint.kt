/*
 * Models a food point on the map with category, location, social links and a favorite flag, and
 * lets Android pass it between components as a Parcel. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor reads them back in that same order. Each nullable nested value
 * is preceded by an int flag: 1 means a value follows, and 0 means null. Any change to the field
 * order must be made in both methods.
 */
package com.dalnevan.dataMapper.models

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.dataMapper.models.api.Coordinate

data class FoodPoint(
    var id: Int,
    var name: String,
    var foodCategoryId: Int,
    var description: String,
    var image: String?,
    var ordering: Int,
    var category: FoodCategory?,
    override var locationX: Double?,
    override var locationY: Double?,
    override var floorId: Int?,
    override var coordinates: List<Coordinate>?,
    override var mapType: Int,
    var isFavorite: Boolean,
    var officialSite : String?,
    var twitterUrl : String?,
    var facebookUrl : String?,
    var instagramUrl : String?

) : BaseMapModel, Parcelable {
    /**
     * The read order must match writeToParcel exactly. name and description must be non-null,
     * because !! throws on null.
     */
    constructor(
        parcel: Parcel
    ) : this(
        id = parcel.readInt(),
        name = parcel.readString()!!,
        foodCategoryId = parcel.readInt(),
        description = parcel.readString()!!,
        image = parcel.readString(),
        ordering = parcel.readInt(),
        category = parcel.readInt().let { if(it != 0) FoodCategory.createFromParcel(parcel) else null },
        locationX = parcel.readInt().let { if(it != 0) parcel.readDouble() else null },
        locationY = parcel.readInt().let { if(it != 0) parcel.readDouble() else null },
        floorId = parcel.readInt().let { if(it != 0) parcel.readInt() else null },
        coordinates = parcel.readInt().let { if (it != 0) {
            val anArray = mutableListOf<Coordinate>()
            // The presence flag is followed by the element count
            (0 until parcel.readInt()).forEach { _ ->
                anArray.add(Coordinate.createFromParcel(parcel))
            }
            anArray
        } else null },
        mapType = parcel.readInt(),
        isFavorite = (parcel.readInt() != 0),
        officialSite = parcel.readString(),
        twitterUrl = parcel.readString(),
        facebookUrl = parcel.readString(),
        instagramUrl = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(foodCategoryId)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeInt(ordering)
        // Values are copied before the !! checks, because vars could change between the null check
        // and the read.
        if (category != null) {
            parcel.writeInt(1)
            category!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (locationX != null) {
            parcel.writeInt(1)
            parcel.writeDouble(locationX!!)
        } else {
            parcel.writeInt(0)
        }
        if (locationY != null) {
            parcel.writeInt(1)
            parcel.writeDouble(locationY!!)
        } else {
            parcel.writeInt(0)
        }
        if (floorId != null) {
            parcel.writeInt(1)
            parcel.writeInt(floorId!!)
        } else {
            parcel.writeInt(0)
        }
        if (coordinates != null) {
            parcel.writeInt(1)
            // The size is written so that the reader knows how many Coordinate records to consume.
            parcel.writeInt(coordinates!!.size)
            coordinates!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(mapType)
        parcel.writeInt( (if (isFavorite) 1 else 0 ))
        parcel.writeString(officialSite)
        parcel.writeString(twitterUrl)
        parcel.writeString(facebookUrl)
        parcel.writeString(instagramUrl)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR object to rebuild FoodPoint instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<FoodPoint> {
        override fun createFromParcel(parcel: Parcel): FoodPoint {
            return FoodPoint(parcel)
        }

        override fun newArray(size: Int): Array<FoodPoint?> {
            return arrayOfNulls(size)
        }
    }
}
