/*
 * Holds the card, payment, delivery type, shipping, address, expected date and time chosen for an
 * order; every choice starts null and stays mutable, and the date and time keep both an id and
 * text.
 */
package jp.symetix.efcmc.core.model.entity.shoppingCart

data class ShoppingCartOrder(
    val id: Int,
    var creditCardId: String? = null,
    var paymentId: String? = null,
    var deliveryTypeId: String? = null,
    var shippingId: String? = null,
    var shippingAddressId: String? = null,
    var deliveryDateExpectedId: String? = null,
    var deliveryDateExpectedText: String? = null,
    var deliveryTimeId: String? = null,
    var deliveryTimeText: String? = null
) {
    companion object {
        /**
         * A fixed id value of 1, held as a compile-time constant.
         */
        const val SHOPPING_CARD_ORDER_ID = 1
    }
}
