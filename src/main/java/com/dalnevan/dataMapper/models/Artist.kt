/*
 * Holds one artist's profile data and moves it between components as a Parcelable. writeToParcel
 * flattens the fields in a fixed order, with the videos written as a count followed by each
 * video's own parcel data, and CREATOR reads them back in that same order. The companion copy and
 * clone both build a second instance whose videos list is the same reference as the first one's.
 * The name helpers return the first non-empty name in a fixed priority order.
 */
package com.dalnevan.dataMapper.models

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.dalnevan.dataMapper.models.response.ArtistVideo

/**
 * this is an object to store all data of an artist
 */
data class Artist(
    /**
     * a unique Id
     */
    var id: Int = 0,
    /**
     * the name
     */
    var name: String,
    /**
     * the name for search
     */
    var nameSearch: String?,
    /**
     * the display name for example IZ*ONE アイズワン
     */
    var displayName: String?,
    /**
     * the short Name for example IZ*ONE
     */
    var shortName: String?,

    /**
     * the image path to download
     */
    var image: String?,

    /**
     * the spotify Id.
     */
    var spotifyId: String? = "",

    /**
     * the eplus portal site ID
     */
    var ePlusId: String? = "",

    /**
     * the description
     */
    var description: String? = "",

    var canPlay: Boolean,

    var isFavorite: Boolean,

    /**
     * the list of artist video
     */
    var videos: List<ArtistVideo> = listOf(),

    /**
     * artist's official web site URL
     */
    var officialWebSiteUrl: String?,

    /**
     * artist's facebook URL
     */
    var facebook: String?,

    /**
     * artist's twitter URL
     */
    var twitter: String?,

    /**
     * artist's instagram URL
     */
    var instagram: String?,

    /**
     * the artist's flashReportURL
     */
    var flashReportUrl: String?,

    /**
     * the artist's furigana
     */
    var furigana: String?,

    /**
     * the ordering for artist
     */
    var ordering: Int = 0,

    /**
     * the headline no.
     */

    var headlineNo: Int = 0


) : Parcelable, Cloneable {

    /**
     * super.clone() makes a shallow field-by-field copy, so the clone shares the videos list with
     * the original, and callers must cast the returned Any to Artist.
     */
    public override fun clone(): Any {
        return super.clone()
    }


    /**
     * This write order must match the read order in createFromParcel exactly, because a Parcel
     * holds no field names and any mismatch shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(nameSearch)
        dest.writeString(displayName)
        dest.writeString(shortName)
        dest.writeString(image)
        dest.writeString(spotifyId)
        dest.writeString(ePlusId)
        dest.writeString(description)
        // Booleans are stored as the ints 1 or 0.
        dest.writeInt(if (canPlay) 1 else 0)
        dest.writeInt(if (isFavorite) 1 else 0)
        // The count goes first so the reader knows how many video records follow before
        // officialWebSiteUrl.
        dest.writeInt(videos.size)
        videos.forEach { it.writeToParcel(dest, 0) }
        dest.writeString(officialWebSiteUrl)
        dest.writeString(facebook)
        dest.writeString(twitter)
        dest.writeString(instagram)
        dest.writeString(flashReportUrl)
        dest.writeString(furigana)
        dest.writeInt(ordering)
        dest.writeInt(headlineNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Artist> = object : Parcelable.Creator<Artist> {
            override fun createFromParcel(source: Parcel): Artist {
                val id = source.readInt()
                // name is non-null, so a null string here throws NullPointerException, for example
                // when the parcel's read position is out of step with the write order.
                val name: String = source.readString()!!
                val nameSearch = source.readString()
                val displayName = source.readString()
                val shortName = source.readString()
                val image = source.readString()
                val spotifyId = source.readString()
                val ePlusId = source.readString()
                val description = source.readString()
                // Any nonzero int reads as true, which covers the 1 written for true.
                val canPlay = source.readInt() != 0
                val isFavorite = source.readInt() != 0
                val videos = mutableListOf<ArtistVideo>()
                val size = source.readInt()
                // 1..size runs exactly size times, so a count of 2 reads two videos, and a count
                // of 0 (or a negative one) is an empty range that reads none.
                for (i in 1..size) {
                    videos.add(ArtistVideo.CREATOR.createFromParcel(source) as ArtistVideo)
                }
                // Reading resumes after the last video record, in the same order the fields were
                // written.
                val officialWebSiteUrl = source.readString()
                val facebook = source.readString()
                val twitter = source.readString()
                val instagram = source.readString()
                val flashReportUrl = source.readString()
                val furigana = source.readString()
                val ordering = source.readInt()
                val headlineNo = source.readInt()

                // The arguments are positional and follow the constructor's parameter order, so
                // reordering the constructor parameters means updating this call too.
                return Artist(
                    id,
                    name,
                    nameSearch,
                    displayName,
                    shortName,
                    image,
                    spotifyId,
                    ePlusId,
                    description,
                    canPlay,
                    isFavorite,
                    videos,
                    officialWebSiteUrl,
                    facebook,
                    twitter,
                    instagram,
                    flashReportUrl,
                    furigana,
                    ordering,
                    headlineNo,
                )
            }

            override fun newArray(size: Int): Array<Artist?> = arrayOfNulls(size)
        }

        /**
         * to create a new Artist with the same values of an existed primary object
         */
        fun copy(old: Artist): Artist {
            // The instance gets new fields, but videos refers to the old object's list, so later
            // changes to that list are seen by both objects.
            return Artist(
                id = old.id,
                name = old.name,
                nameSearch = old.nameSearch,
                displayName = old.displayName,
                shortName = old.shortName,
                image = old.image,
                spotifyId = old.spotifyId,
                ePlusId = old.ePlusId,
                description = old.description,
                canPlay = old.canPlay,
                isFavorite = old.isFavorite,
                videos = old.videos,
                officialWebSiteUrl = old.officialWebSiteUrl,
                facebook = old.facebook,
                twitter = old.twitter,
                instagram = old.instagram,
                flashReportUrl = old.flashReportUrl,
                furigana = old.furigana,
                ordering = old.ordering,
                headlineNo = old.headlineNo
            )
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty. For example, shortName "" with
     * displayName "A" returns "A". The result is null only when shortName, displayName and name
     * are all empty.
     */
    fun getHighestPriorityName(): String? {
        return when {
            !TextUtils.isEmpty(shortName) -> shortName
            !TextUtils.isEmpty(displayName) -> displayName
            !TextUtils.isEmpty(name) -> name
            else -> null
        }
    }

    /**
     * This checks the same three names in the order displayName, name, shortName, so shortName is
     * used only when the other two are empty.
     */
    fun getLowestPriorityName(): String? {
        return when {
            !TextUtils.isEmpty(displayName) -> displayName
            !TextUtils.isEmpty(name) -> name
            !TextUtils.isEmpty(shortName) -> shortName
            else -> null
        }
    }

    /**
     * Get artist tracking name
     */
    fun getTrackingName(): String? {
        // This is the same as getLowestPriorityName without the shortName fallback, so an artist
        // with only a shortName yields null.
        return when {
            !TextUtils.isEmpty((displayName)) -> displayName
            !TextUtils.isEmpty(name) -> name
            else -> null
        }
    }

    /**
     * This is true when at least one of the four social or official links is non-empty;
     * flashReportUrl is not checked.
     */
    fun isExistedLink(): Boolean = !TextUtils.isEmpty(officialWebSiteUrl)
            || !TextUtils.isEmpty(facebook)
            || !TextUtils.isEmpty(twitter)
            || !TextUtils.isEmpty(instagram)
}
