package jp.symetix.efcmc.core.model.entity.shoppingCart

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Carts are linked through the shared shopping_cart_order_id column, and each one loads its own
 * nested relations.
 */
data class DeepShoppingCartOrder(
    @Embedded
    val shoppingCartOrder: ShoppingCartOrder,
    @Relation(
        entity = ShoppingCart::class,
        parentColumn = "shopping_cart_order_id",
        entityColumn = "shopping_cart_order_id",
    )
    val shoppingCarts: List<DeepShoppingCart> = emptyList(),
)
