/*
 * Moshi shape whose only field, result, may be null.
 */
package com.dalnevan.dataMapper.network.response

import com.squareup.moshi.Json

data class SpiceArticleResponse(
    @Json(name = "result") val result: SpiceArticleResult?
)
