/*
 * Moshi JSON shape for one product option; all three fields may be null.
 */
package jp.symetix.efcmc.core.model.request

import com.squareup.moshi.Json

data class ProductOptionRequest(
    @Json(name = "option_id") var optionsId: String?,
    @Json(name = "variant_id") var variantId: String?,
    @Json(name = "price") var price: Int?
)
