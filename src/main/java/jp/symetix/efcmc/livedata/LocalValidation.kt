package jp.symetix.efcmc.livedata

import androidx.annotation.StringRes

/**
 * What the fresh product list says about the cart: carts whose product is gone, or whose stock
 * is now below their amount. The dialog texts tell the user before the cart is changed.
 */
data class LocalValidation(
    @StringRes val title: Int,
    @StringRes val message: Int,
    val removedShoppingCartIds: List<String> = emptyList(),
    val outOfStockShoppingCartIds: List<String> = emptyList()
)
