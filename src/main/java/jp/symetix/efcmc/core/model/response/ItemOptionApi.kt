package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

/**
 * An option chosen for an ordered item, such as its colour or size.
 */
data class ItemOptionApi(
    @Json(name = "option_id") val optionId: String? = null,
    @Json(name = "option_name") val optionName: String? = null,
    @Json(name = "variant_id") val variantId: String? = null,
    @Json(name = "variant_name") val variantName: String? = null
)
