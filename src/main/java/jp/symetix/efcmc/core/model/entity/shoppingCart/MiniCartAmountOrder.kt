/*
 * Mutable record that ties an order position to a shopping cart.
 */
package jp.symetix.efcmc.core.model.entity.shoppingCart

import java.util.UUID

data class MiniCartAmountOrder(
    var id: String,
    var order: Int,
    var shoppingCartId: String,
    var imageUrl: String?
) {
    /**
     * Generates a random UUID as the id and starts with no image URL.
     */
    constructor(order: Int, shoppingCartId: String) : this(
        id = UUID.randomUUID().toString(),
        order,
        shoppingCartId,
        null
    )
}
