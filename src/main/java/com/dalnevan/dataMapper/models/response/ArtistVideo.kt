/*
 * Describes one artist video decoded from JSON and lets it travel between Android components as a
 * Parcel. Only the seven constructor fields are parcelled, in a fixed order that createFromParcel
 * repeats. The two body properties are not parcelled.
 */
package com.dalnevan.dataMapper.models.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * A video of an artist; row of artist_video_table.
 */
data class ArtistVideo(
    @Json(name = "id") val id: String,
    @Json(name = "artist_id") val artistId: Int,
    @Json(name = "url") val url: String,
    @Json(name = "image_key") val imageKey: String,
    @Json(name = "title") val title: String,
    @Json(name = "show_app") val showApp: Boolean,
    @Json(name = "ordering") val ordering: Int
) : Parcelable {
    /**
     * These are declared outside the constructor, so they are left out of equals, hashCode, copy
     * and the parcel. A video read back from a Parcel has null and 0 here.
     */
    var venueIdentifier: String? = null
    var uuid: Int = 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(artistId)
        parcel.writeString(url)
        parcel.writeString(imageKey)
        parcel.writeString(title)
        // The Boolean is written as an int, 1 for true; the reader treats any non-zero value as
        // true.
        parcel.writeInt(if (showApp) 1 else 0)
        parcel.writeInt(ordering)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtistVideo> = object : Parcelable.Creator<ArtistVideo> {
            // The positional arguments follow the write order: id, artistId, url, imageKey, title,
            // showApp, ordering. Each null string is replaced by an empty one.
            override fun createFromParcel(parcel: Parcel) = ArtistVideo(
                parcel.readString() ?: "", parcel.readInt(), parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString() ?: "", parcel.readInt() != 0, parcel.readInt()
            )
            override fun newArray(size: Int): Array<ArtistVideo?> = arrayOfNulls(size)
        }
    }
}
