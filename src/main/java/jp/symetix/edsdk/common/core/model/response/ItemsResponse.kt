package jp.symetix.edsdk.common.core.model.response

import com.squareup.moshi.Json

/**
 * A list payload: {"items": [...], "total": n}.
 */
data class ItemsResponse<T>(
    @Json(name = "items") val items: List<T>? = null,
    @Json(name = "total") val total: Int? = null
)
