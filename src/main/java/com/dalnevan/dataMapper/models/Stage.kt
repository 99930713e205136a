/*
 * Holds one stage of a venue map as a parcelable model. It carries display fields, its events and
 * the map placement required by BaseMapModel. writeToParcel and Creator.createFromParcel must stay
 * in lockstep: each nullable number or list is preceded by an int flag (1 present, 0 null), lists
 * also by their size, and Creator reads fields back in the exact order the writer emits them. The
 * companion copy helpers rebuild a stage with freshly copied events. equalWithObject is a looser
 * comparison than data-class equality because it checks coordinates only by their first point.
 */
package com.dalnevan.dataMapper.models

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.dalnevan.dataMapper.models.api.Coordinate

data class Stage(
        var id: Int = 0,
        var name: String?,
        var ordering: Int = 0,

        var latitude: Double? = 0.0,
        var longitude: Double? = 0.0,

        var logoUrl: String?,
        var color: String?,
        var backgroundColor: String?,
        var events: List<Event>?,
        var contentType: String?,

        override var locationX: Double? = 0.0,
        override var locationY: Double? = 0.0,
        override var floorId: Int? = 0,
        override var coordinates: List<Coordinate>?,
        override var mapType: Int

) : Parcelable, BaseMapModel {

    /**
     * The no-arg constructor sets every nullable field to null, including latitude, longitude,
     * locationX, locationY and floorId, whose primary defaults would otherwise be 0.0 or 0; id,
     * ordering and mapType become 0.
     */
    constructor() : this(0, null, 0, null, null,
            null, null, null, null,
            null, null, null, null,
            null, 0)

    /**
     * These three getters turn blank into null: TextUtils.isEmpty treats both null and "" as
     * empty, so a color of "" yields null while "#ffffff" is returned unchanged.
     */
    val colorCondition: String?
        get() = if (TextUtils.isEmpty(color)) null else color

    val backgroundColorCondition: String?
        get() = if (TextUtils.isEmpty(backgroundColor)) null else backgroundColor

    val logoURL: String?
        get() = if (TextUtils.isEmpty(logoUrl)) null else logoUrl

    // writing to parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(ordering)

        // The flag int lets the reader tell null from a value; a null latitude costs one int,
        // while a present one costs an int plus a double.
        if (latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        } else {
            parcel.writeInt(0)
        }
        if (longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(logoUrl)
        parcel.writeString(color)
        parcel.writeString(backgroundColor)
        // The list layout is flag, size, then each Event in turn. For example, two events write 1,
        // 2, event, event, while a null list writes only 0. An empty list writes 1, 0 and so reads
        // back as empty, not null.
        if (events != null) {
            parcel.writeInt(1)
            parcel.writeInt(events!!.size)
            for (event in events!!) {
                event.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(contentType)

        if (this.locationX != null) {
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
        // Coordinates use the same flag, size, items layout as events and are read back through
        // Coordinate.CREATOR.
        if (coordinates != null) {
            parcel.writeInt(1)
            parcel.writeInt(coordinates!!.size)
            for (coordinate in coordinates!!) {
                coordinate.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        // mapType is non-null and needs no flag; it is written last, so Creator must read it last.
        parcel.writeInt(mapType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Combines the same fifteen constructor fields that the generated data-class equals compares,
     * using the 31-multiplier scheme with null fields contributing 0, so stages that are equal
     * under equals hash equally.
     */
    override fun hashCode(): Int{
        var result = id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + ordering
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (events?.hashCode() ?: 0)
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (locationX?.hashCode() ?: 0)
        result = 31 * result + (locationY?.hashCode() ?: 0)
        result = 31 * result + (floorId?.hashCode() ?: 0)
        result = 31 * result + (coordinates?.hashCode() ?: 0)
        result = 31 * result + mapType
        return result
    }

    /**
     * Compares field by field like equals, except for coordinates, where only the first point's
     * lat and lng can cause a mismatch. For example, [A, B] against [A, C] counts as equal, and so
     * does [A] against an empty or null list. events still use List equality, so order and each
     * Event's equality matter.
     */
    fun equalWithObject(stage: Stage): Boolean {

        // Only the first coordinate is compared, and only when both lists are non-empty
        val coordinateEqual = !(coordinates != null && !coordinates!!.isEmpty() && stage.coordinates != null && !stage.coordinates!!.isEmpty() &&
                (coordinates!![0].lat != stage.coordinates!![0].lat ||
                        coordinates!![0].lng != stage.coordinates!![0].lng))

        return !(id != stage.id || name != stage.name ||
                ordering != stage.ordering || latitude != stage.latitude ||
                longitude != stage.longitude || logoUrl != stage.logoUrl ||
                color != stage.color || backgroundColor != stage.backgroundColor ||
                events != stage.events || contentType != stage.contentType ||
                locationX != stage.locationX || locationY != stage.locationY ||
                floorId != stage.floorId || mapType != stage.mapType || !coordinateEqual)
    }

    class Creator : Parcelable.Creator<Stage> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each read consumes the parcel
         * in the order writeToParcel wrote it; reordering either side shifts every later field.
         */
        override fun createFromParcel(`in`: Parcel): Stage = Stage(
                `in`.readInt(),
                `in`.readString(),
                `in`.readInt(),
                if (`in`.readInt() == 0) null else `in`.readDouble(),
                if (`in`.readInt() == 0) null else `in`.readDouble(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else ArrayList<Event>().apply { repeat(`in`.readInt()) { add(Event.CREATOR.createFromParcel(`in`)) } },
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readDouble(),
                if (`in`.readInt() == 0) null else `in`.readDouble(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                if (`in`.readInt() == 0) null else ArrayList<Coordinate>().apply { repeat(`in`.readInt()) { add(Coordinate.CREATOR.createFromParcel(`in`)) } },
                `in`.readInt()
        )

        override fun newArray(size: Int): Array<Stage?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stage> = Creator()

        /**
         * Builds a new Stage with each Event copied through Event.copy, and a null events list
         * becomes an empty one. The coordinates list and all other fields are passed through as
         * the same references.
         */
        fun copy(old: Stage): Stage {
            val events = mutableListOf<Event>()
            if (old.events != null) {
                for (event in old.events!!) {
                    events.add(Event.copy(event))
                }
            }
            return Stage(old.id, old.name, old.ordering, old.latitude, old.longitude, old.logoUrl,
                    old.color, old.backgroundColor, events, old.contentType,
                    old.locationX, old.locationY, old.floorId, old.coordinates, old.mapType)
        }

        /**
         * Works the same way as copy, but each Event goes through Event.copyWithOutArtist instead.
         */
        fun copyWithOutArtist(old: Stage): Stage{
            var events = mutableListOf<Event>()
            if (old.events != null) {
                for (ev in old.events!!) {
                    events.add(Event.copyWithOutArtist(ev))
                }
            }

            return Stage(old.id, old.name, old.ordering, old.latitude, old.longitude, old.logoUrl,
                    old.color, old.backgroundColor, events, old.contentType,
                    old.locationX, old.locationY, old.floorId, old.coordinates, old.mapType)
        }
    }
}
