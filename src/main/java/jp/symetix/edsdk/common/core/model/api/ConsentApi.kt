/*
 * Holds a consent entry's title, type, HTML and URL, as read from JSON.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class ConsentApi(
    @Json(name = "title") val title: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "html") val html: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "is_checkbox_show") val isCheckboxShow: Boolean?
)
