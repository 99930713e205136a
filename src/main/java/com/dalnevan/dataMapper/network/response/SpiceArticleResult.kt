/*
 * Decoded article listing: a required total, plus a news list and url that may be null.
 */
package com.dalnevan.dataMapper.network.response

import com.dalnevan.dataMapper.models.response.DMArticle
import com.squareup.moshi.Json

class SpiceArticleResult(
    @Json(name = "total") val total: Int,
    @Json(name = "news") val news: List<DMArticle>?,
    @Json(name = "url") val url: String?
)
