package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

/**
 * One size of an image.
 */
data class ImageResponse(
    @Json(name = "url") val url: String?,
    @Json(name = "width") val width: Int? = null,
    @Json(name = "height") val height: Int? = null
)
