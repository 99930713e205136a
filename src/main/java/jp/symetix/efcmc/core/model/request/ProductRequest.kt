/*
 * Moshi JSON shape for one product line, where id, amount and price are required and options may
 * be null.
 */
package jp.symetix.efcmc.core.model.request

import com.squareup.moshi.Json

data class ProductRequest(
    @Json(name = "product_id") var productId: String,
    @Json(name = "amount") var amount: Int,
    @Json(name = "price") var price: Int,
    @Json(name = "options") var listProductOptions: List<ProductOptionRequest>?
)
