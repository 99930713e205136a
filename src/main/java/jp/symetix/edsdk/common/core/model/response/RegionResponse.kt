package jp.symetix.edsdk.common.core.model.response

import com.squareup.moshi.Json

/**
 * A prefecture of the region list.
 */
data class RegionResponse(
    @Json(name = "id") val id: String = "",
    @Json(name = "name") val name: String? = null,
    @Json(name = "en_name") val en_name: String? = null,
    @Json(name = "region") val region: String? = null,
    @Json(name = "region_aggregation") val region_aggregation: String? = null
)
