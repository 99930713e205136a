package jp.symetix.efcmc.core.model.entity.shoppingCart

fun List<DeepShoppingCart>.sortShoppingCartsByOrder(): List<DeepShoppingCart> {
    // Carts are ranked by their smallest order value; carts with no orders get null, which sorts
    // first. Ties keep their input order.
    return this.sortedWith(compareBy { deepShoppingCart ->
        deepShoppingCart.miniCartAmountOrders.minByOrNull {
            it.order
        }?.order
    })
}

/**
 * Newest carts come first.
 */
fun List<DeepShoppingCart>.sortShoppingCartsByUpdatedAt(): List<DeepShoppingCart> {
    return this.sortedWith(compareByDescending { it.shoppingCart.updatedAt })
}
