/*
 * Moshi reads each property from the JSON key named in its @Json annotation; the nullable fields
 * accept a missing or null value.
 */
package com.dalnevan.dataMapper.network.response

import com.squareup.moshi.Json

/**
 * One flash report of a festival; also the row of flash_report_table.
 */
data class FlashReport(
    @Json(name = "id") val id: Int,
    @Json(name = "festival_id") val festivalId: Int,
    @Json(name = "title") val title: String?,
    @Json(name = "publish_date") val publishDate: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "link") val link: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "updated_at") val updatedAt: String?,
    @Json(name = "tags") val tags: List<String>?,
    @Json(name = "html") val html: String?,
    @Json(name = "has_video_link") val hasVideoLink: Boolean
) {
    /**
     * Declared in the class body, so it plays no part in equals, hashCode, copy or toString, and
     * it is null by default.
     */
    var venueIdentifier: String? = null
}
