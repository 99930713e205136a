package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

/**
 * A line (collaboration) the product belongs to.
 */
data class SubFeatureApi(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String? = null,
    @Json(name = "position") val position: Int? = null
)
