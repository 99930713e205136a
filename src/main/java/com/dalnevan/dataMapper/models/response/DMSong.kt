/*
 * Describes a song from JSON, where preview_url is mapped to image, and lets it pass between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle
 * fields in the same order: id, name, image, a 0/1 flag followed by the duration when present,
 * artistId, then a 0/1 flag followed by the nested Artist.
 */
package com.dalnevan.dataMapper.models.response

import android.os.Parcel
import android.os.Parcelable

import com.dalnevan.dataMapper.models.Artist
import com.squareup.moshi.Json

data class DMSong(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String?,
    @Json(name = "preview_url") val image: String?,
    @Json(name = "duration_ms") val durationMs: Double?,
    @Json(name = "artist_id") val artistId: Int,

    var artist: Artist?
) : Parcelable {
    companion object {
        /**
         * Returns a new instance with the song's JSON fields and the given artist, which may be
         * null.
         */
        fun parseSong(song: DMSong, artist: Artist?): DMSong {
            return DMSong(
                id = song.id,
                name = song.name,
                image = song.image,
                durationMs = song.durationMs,
                artistId = song.artistId,
                artist = artist
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DMSong> = object : Parcelable.Creator<DMSong> {
            override fun createFromParcel(parcel: Parcel): DMSong {
                // Reads in the exact write order, and a 0 flag yields null without reading the
                // value after it.
                return DMSong(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else Artist.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<DMSong?> {
                return arrayOfNulls(size)
            }

        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.name)
        dest.writeString(this.image)
        // For example, 215000.0 is written as 1 then 215000.0, while null is written as a single
        // 0.
        dest.writeInt(if (this.durationMs == null) 0 else 1)
        if (this.durationMs != null) {
            dest.writeDouble(this.durationMs)
        }
        dest.writeInt(this.artistId)
        dest.writeInt(if (this.artist == null) 0 else 1)
        if (this.artist != null) {
            // The nested Artist is written inline, so Artist.CREATOR must read back exactly what
            // it writes here.
            this.artist!!.writeToParcel(dest, 0)
        }
    }
}
