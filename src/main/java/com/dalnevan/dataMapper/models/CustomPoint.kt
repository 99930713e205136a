/*
 * Holds one point of a catalog, optionally in a custom category, with map location, floor, outline
 * coordinates, links and a favorite flag, and moves it across an Android Parcel. The parcel
 * constructor and writeToParcel must keep exactly the same field order, since Parcel reads are
 * positional. Each nullable non-string value is preceded by an int marker, 1 for present and 0 for
 * null, while strings go through writeString and readString directly. CREATOR rebuilds instances
 * from that stream.
 */
package com.dalnevan.dataMapper.models

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.dataMapper.models.api.Coordinate
import com.dalnevan.dataMapper.models.response.DMCatalog

data class CustomPoint(
    var id: Int,
    var name: String,
    var customCategoryId: Int?,
    var description: String,
    var image: String?,
    var imageKey: String?,
    var catalogId: Int,
    var ordering: Int,
    var category: CustomCategory?,
    var catalog: DMCatalog?,
    override var locationX: Double?,
    override var locationY: Double?,
    override var floorId: Int?,
    override var coordinates: List<Coordinate>?,
    override var mapType: Int,
    var isFavorite: Boolean,
    var officialSite: String?,
    var twitterUrl: String?,
    var facebookUrl: String?,
    var instagramUrl: String?,
) : BaseMapModel, Parcelable {

    /**
     * Each 0 marker yields null and skips the value read. name and description must come back
     * non-null, or the !! throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) CustomCategory.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) DMCatalog.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        // Elements are written without per-item markers, so read them one by one
        if (parcel.readInt() != 0) {
            // For three coordinates the stream holds 1, then 3, then three Coordinate bodies; the
            // list capacity is preset to that size.
            val size = parcel.readInt()
            ArrayList<Coordinate>(size).apply {
                repeat(size) { add(Coordinate.CREATOR.createFromParcel(parcel)) }
            }
        } else null,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * A point without a catalog counts as not list-only.
     */
    fun isOnlyList() = catalog?.isOnlyList ?: false

    /**
     * For example, floorId null writes just 0, while floorId 5 writes 1 then 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        customCategoryId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(imageKey)
        parcel.writeInt((catalogId))
        parcel.writeInt(ordering)
        category?.let {
            parcel.writeInt(1)
            // Nested objects are written inline with flags 0, so their creators must read back
            // exactly what they write here.
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        catalog?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        locationX?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        locationY?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        floorId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        coordinates?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { coordinate -> coordinate.writeToParcel(parcel, 0) }
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeInt(this.mapType)
        // Stored as 1 or 0; the constructor treats any nonzero value as true.
        parcel.writeInt(if (this.isFavorite) 1 else 0)
        parcel.writeString(this.officialSite)
        parcel.writeString(this.twitterUrl)
        parcel.writeString(this.facebookUrl)
        parcel.writeString(this.instagramUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it as the class's Parcelable.Creator when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<CustomPoint> {
        override fun createFromParcel(parcel: Parcel): CustomPoint {
            return CustomPoint(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<CustomPoint?> {
            return arrayOfNulls(size)
        }
    }
}
