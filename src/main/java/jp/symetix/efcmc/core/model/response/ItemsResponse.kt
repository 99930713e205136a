package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

/**
 * A list payload: {"items": [...]}, with the total the server counts when it pages.
 */
data class ItemsResponse<T>(
    @Json(name = "items") val items: List<T>,
    @Json(name = "total") val total: Int? = null
)
