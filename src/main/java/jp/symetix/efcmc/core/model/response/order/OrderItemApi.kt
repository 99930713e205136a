/*
 * Moshi-mapped response model for one order line: product identity, price, amount, an optional
 * image and item options.
 */
package jp.symetix.efcmc.core.model.response.order

import com.squareup.moshi.Json
import jp.symetix.efcmc.core.model.response.ImageApi
import jp.symetix.efcmc.core.model.response.ItemOptionApi

/**
 * Properties are var, so parsed instances stay mutable; only image may be null.
 */
data class OrderItemApi(
    @Json(name = "item_id")
    var itemId: String,
    @Json(name = "product_id")
    var productId: String,
    @Json(name = "product_name")
    var productName: String,
    @Json(name = "price")
    var price: Int,
    @Json(name = "amount")
    var amount: Int,
    @Json(name = "image")
    var image: ImageApi?,
    @Json(name = "item_options")
    var itemOptions: List<ItemOptionApi>,
)
