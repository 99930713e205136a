/*
 * Moshi shapes for the news calls. The flash-report and promoter-news responses each wrap a result
 * holding an item list and a last_updated_at stamp. The last-update result lists one stamp pair
 * per venue. Every field except success may be null, so callers must handle an absent result, list
 * or stamp.
 */
package com.dalnevan.dataMapper.network.response

import com.squareup.moshi.Json

data class FlashReportResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "result") val result: FlashReportResult?
)

data class FlashReportResult(
    @Json(name = "items") val items: List<FlashReport>?,
    @Json(name = "last_updated_at") val lastUpdatedAt: String?
)

data class PromoterNewsResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "result") val result: PromoterNewsResult?
)

data class PromoterNewsResult(
    @Json(name = "items") val items: List<PromoterNews>?,
    @Json(name = "last_updated_at") val lastUpdatedAt: String?
)

/** Last-update stamps of each festival's news, compared with add_on_data to find expired news. */
data class NewsLastUpdateResult(
    @Json(name = "items") val items: List<NewsLastUpdateItem>?
)

/**
 * Both stamps stay strings here, and nothing in this file parses or compares them.
 */
data class NewsLastUpdateItem(
    @Json(name = "venue_identifier") val venueIdentifier: String?,
    @Json(name = "flash_report") val flashReport: String?,
    @Json(name = "promoter_news") val promoterNews: String?
)
