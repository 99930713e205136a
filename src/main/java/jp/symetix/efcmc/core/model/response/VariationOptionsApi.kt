/*
 * Moshi maps a product's variation-option JSON onto this class and its nested option entries;
 * every field has a default, so keys absent from the JSON leave that value in place.
 */
package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

/**
 * The product_id key fills productVariationOptionId; parentProductId is the only non-null field
 * and falls back to its default when the key is absent.
 */
data class VariationOptionsApi(
    @Json(name = "product_name") val productName: String? = null,
    @Json(name = "product_id") val productVariationOptionId: String? = null,
    @Json(name = "parent_product_id") val parentProductId: String = "",
    @Json(name = "amount") val amount: Int? = null,
    @Json(name = "price") val price: Int? = null,
    @Json(name = "images") val images: List<ImageApi>? = null,
    @Json(name = "min_qty") val minQty: Int? = null,
    @Json(name = "max_qty") val maxQty: Int? = null,
    @Json(name = "options") val options: List<OptionApi>? = null,
) {
    /**
     * One element of options, pairing an option id and name with a variant id and name; all four
     * may be null.
     */
    data class OptionApi(
        @Json(name = "option_id") val optionId: String? = null,
        @Json(name = "variant_id") val variantId: String? = null,
        @Json(name = "option_name") val optionName: String? = null,
        @Json(name = "variant_name") val variantName: String? = null,
    )
}
