package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

/**
 * What validate_cart found about each cart line: the stock and price the server has now.
 */
data class ValidationCartResponse(
    @Json(name = "is_valid") val isValid: Boolean = true,
    @Json(name = "items") val items: List<ValidationItem> = emptyList()
) {
    data class ValidationItem(
        @Json(name = "product_id") val productId: String,
        @Json(name = "variant_ids") val variantIds: List<String> = emptyList(),
        @Json(name = "amount") val amount: Int,
        @Json(name = "stock") val stock: Int,
        @Json(name = "price") val price: Int? = null,
        @Json(name = "error") val error: String? = null
    )
}
