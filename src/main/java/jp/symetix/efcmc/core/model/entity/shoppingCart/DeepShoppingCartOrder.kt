/*
 * Room relation that groups every cart row under an order row by shared shopping_cart_order_id,
 * plus two sorts for cart lists.
 */
package jp.symetix.efcmc.core.model.entity.shoppingCart

import androidx.room.Embedded
import androidx.room.Relation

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

fun List<DeepShoppingCart>.sortShoppingCartsByOrder(): List<DeepShoppingCart> {
    /**
     * Sorts by each cart's smallest mini-cart order; a cart with none gets null, which compareBy
     * places first, and ties keep input order.
     */
    return this.sortedWith(compareBy { deepShoppingCart ->
        deepShoppingCart.miniCartAmountOrders.minByOrNull {
            it.order
        }?.order
    })
}

fun List<DeepShoppingCart>.sortShoppingCartsByUpdatedAt(): List<DeepShoppingCart> {
    // Newest updatedAt first.
    return this.sortedWith(compareByDescending { it.shoppingCart.updatedAt })
}
