/*
 * Moshi-mapped delivery note with an optional title and optional content text.
 */
package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

data class DeliveryNoteApi(
    @Json(name = "title")
    val title: String?,
    @Json(name = "content")
    val content: String?
)
