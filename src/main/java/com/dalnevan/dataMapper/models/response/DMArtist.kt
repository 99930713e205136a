/*
 * Holds one artist parsed from JSON by Moshi, with each annotated property taking its named key,
 * and turns it into the Artist model through Factory.convert. Properties declared in the class
 * body sit outside the data-class constructor, so equals, hashCode, toString and the generated
 * copy ignore them.
 */
package com.dalnevan.dataMapper.models.response

import com.dalnevan.dataMapper.models.Artist
import com.squareup.moshi.Json

data class DMArtist(
    @Json(name = "id")
    var id: Int,
    @Json(name = "name")
    var name: String,
    @Json(name = "name_search")
    var nameSearch: String?,
    @Json(name = "display_name")
    var displayName: String?,
    @Json(name = "short_name")
    var shortName: String?,
    @Json(name = "image")
    var image: String?,
    @Json(name = "spotify_id")
    var spotifyId: String?,
    @Json(name = "eplus_id")
    var ePlusId: String?,
    @Json(name = "description")
    var description: String?,
    @Json(name = "can_play")
    var canPlay: Boolean,
    var isFavorite: Boolean = false,
    @Json(name = "official_site")
    var officialWebSiteUrl: String?,
    @Json(name = "facebook_url")
    var facebook: String?,
    @Json(name = "twitter_url")
    var twitter: String?,
    @Json(name = "instagram_url")
    var instagram: String?,
    @Json(name = "flash_report_url")
    var flashReportUrl: String?,
    @Json(name = "furigana")
    var furigana: String?,
    @Json(name = "ordering")
    var ordering: Int
) {

    /**
     * Starts as an empty list, and it is the only body-declared property that convert passes on to
     * Artist.
     */
    @Json(name = "videos")
    var videos = listOf<ArtistVideo>()
    var headlineNo: Int = Int.MAX_VALUE
    var venueIdentifier: String? = null
    var uuid = 0

    companion object Factory {
        /**
         * Passes the constructor fields and videos to Artist as positional arguments, so their
         * order must match Artist's constructor; headlineNo, venueIdentifier and uuid are not
         * passed, so any values set there are absent from the result.
         */
        fun convert(dmArtist: DMArtist): Artist {
            return Artist(
                dmArtist.id,
                dmArtist.name,
                dmArtist.nameSearch,
                dmArtist.displayName,
                dmArtist.shortName,
                dmArtist.image,
                dmArtist.spotifyId,
                dmArtist.ePlusId,
                dmArtist.description,
                dmArtist.canPlay,
                dmArtist.isFavorite,
                dmArtist.videos,
                dmArtist.officialWebSiteUrl,
                dmArtist.facebook,
                dmArtist.twitter,
                dmArtist.instagram,
                dmArtist.flashReportUrl,
                dmArtist.furigana,
                dmArtist.ordering
            )
        }
    }
}
