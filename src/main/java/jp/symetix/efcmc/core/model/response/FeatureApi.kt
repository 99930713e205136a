package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

/**
 * A featured-products panel the product is on.
 */
data class FeatureApi(
    @Json(name = "id") val id: String? = null,
    @Json(name = "position") val position: Int? = null
)
