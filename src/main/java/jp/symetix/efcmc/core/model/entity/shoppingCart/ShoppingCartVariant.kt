/*
 * Links a product, option and variant to a cart; the id defaults to a fresh random UUID string.
 */
package jp.symetix.efcmc.core.model.entity.shoppingCart

import java.util.UUID

data class ShoppingCartVariant(
    val id: String = UUID.randomUUID().toString(),
    val productId: String,
    val optionId: String,
    val variantId: String,
    val shoppingCardId: String
)
