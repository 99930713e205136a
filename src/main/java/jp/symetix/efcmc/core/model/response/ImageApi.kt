package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

/**
 * An image of a product, variant or company, in the sizes the server gives.
 */
data class ImageApi(
    @Json(name = "id") val id: String,
    @Json(name = "position") val position: Int? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "large") val large: ImageResponse? = null,
    @Json(name = "small") val small: ImageResponse? = null
)
