package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

/**
 * A product option (type "N" is the colour option) with its variants.
 */
data class OptionApi(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "variants") val variants: List<VariantApi>? = null
)
