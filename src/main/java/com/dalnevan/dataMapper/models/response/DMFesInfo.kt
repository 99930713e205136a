/*
 * Describes one festival as parsed from JSON by Moshi, plus local fields that are not constructor
 * parameters: uuid, extraInfo, mapBoxSelected, venueIdentifier, revision and amRevision.
 * isFesHappening checks the current clock against the parsed start and end strings. The extension
 * functions in DMFesInfoKt move extra info between extraInfo and rawExtraInfo and set the cache
 * fields. equals also checks revision and mapBoxSelected, two of the values those functions set.
 */
package com.dalnevan.dataMapper.models.response

import com.dalnevan.common.utils.TimerUtils
import com.squareup.moshi.Json

data class DMFesInfo(
    @Json(name = "id") var id: Int,
    @Json(name = "name") var name: String,
    @Json(name = "start_at") var startAt: String,
    @Json(name = "end_at") var endAt: String,
    @Json(name = "image") var image: String?,
    @Json(name = "web_url") var webUrl: String?,
    @Json(name = "purchase_url") var purchaseUrl: String?,
    @Json(name = "all_night") var allNight: Boolean,
    @Json(name = "twitter_hash_tag") var twitterHashTag: String?,
    @Json(name = "official_twitter_account") var officialTwitterAccount: String?,
    @Json(name = "only_show_official_tweet") var onlyShowOfficialTweet: Int?,
    @Json(name = "spotify_playlist_id") var spotifyPlaylistId: String?,
    @Json(name = "is_show_end_time") var showEndTime: Int,
    @Json(name = "rss_url") var rssUrl: String?,
    @Json(name = "is_custom_artist_order") var isCustomArtistOrder: Int
) {
    /**
     * True only when the flag is exactly 1; any other value, including 0 or 2, reads as false.
     */
    val isShowEndTime: Boolean
        get() = showEndTime == 1

    var uuid = 0

    /**
     * JSON-string form of rawExtraInfo; applyRawExtraData parses it into the map, and asCacheModel
     * writes it back from the map.
     */
    var extraInfo: String? = null
    var mapBoxSelected: Int? = null

    /**
     * Example: a festival starting at 10:00 and ending at 22:00 the same day, not overnight,
     * counts as happening from 10:00 until 06:00 the next day, with both ends inclusive.
     */
    fun isFesHappening(isLastEventOvernight: Boolean): Boolean {
        // Grace period after the end time: 32 hours if the last event runs overnight, otherwise 8 hours
        val additionalTime: Long = if (isLastEventOvernight) 115200000L else 28800000L
        val currentTime = TimerUtils.getTimeCurrentMillis()
        val startMillis = TimerUtils.convertStringToCalendar(startAt, TimerUtils.FormatType.TYPE_16).timeInMillis
        val endMillis = TimerUtils.convertStringToCalendar(endAt, TimerUtils.FormatType.TYPE_16).timeInMillis + additionalTime
        return (startMillis <= currentTime) && (endMillis >= currentTime)
    }

    override fun equals(other: Any?): Boolean {
        // The data class toString covers only constructor properties, so revision and
        // mapBoxSelected are compared separately; uuid, extraInfo, rawExtraInfo, venueIdentifier
        // and amRevision do not affect equality.
        return this.toString() == other.toString() && other is DMFesInfo && other.revision == revision && other.mapBoxSelected == mapBoxSelected
    }

    override fun hashCode(): Int {
        // Mixes only the constructor properties with multiplier 31, counting nulls as 0 and
        // allNight as 1 or 0; leaving out revision and mapBoxSelected only makes hashes coarser
        // than equals.
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + startAt.hashCode()
        result = 31 * result + endAt.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (webUrl?.hashCode() ?: 0)
        result = 31 * result + (purchaseUrl?.hashCode() ?: 0)
        result = 31 * result + (if (allNight) 1 else 0)
        result = 31 * result + (twitterHashTag?.hashCode() ?: 0)
        result = 31 * result + (officialTwitterAccount?.hashCode() ?: 0)
        result = 31 * result + (onlyShowOfficialTweet?.hashCode() ?: 0)
        result = 31 * result + (spotifyPlaylistId?.hashCode() ?: 0)
        result = 31 * result + showEndTime
        result = 31 * result + (rssUrl?.hashCode() ?: 0)
        result = 31 * result + isCustomArtistOrder
        return result
    }

    /**
     * Map form filled from the "extra_info" key; asCacheModel serializes it into extraInfo.
     */
    @Json(name = "extra_info")
    var rawExtraInfo: Map<String, String>? = null
    var venueIdentifier: String? = null
    var revision: Int? = null
    var amRevision: Int? = null
}
