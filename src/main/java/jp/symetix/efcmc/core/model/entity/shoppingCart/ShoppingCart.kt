/*
 * Cart line for one product with an optional option; amount, price, timestamp and the stock flag
 * can change in place.
 */
package jp.symetix.efcmc.core.model.entity.shoppingCart

data class ShoppingCart(
    val id: String,
    val productId: String,
    val productVariantOptionId: String?,
    var amount: Int,
    var price: Int,
    var updatedAt: Long,
    val shoppingCardOrderId: Int,
    var outOfStock: Boolean = false,
)
