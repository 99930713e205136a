/*
 * Holds one order's chosen sale, payment, delivery, address and card, mostly nullable fields.
 */
package jp.symetix.edsdk.common.core.model.entity

data class EventSaleOrder(
    var id: Int,
    val saleId: String?,
    val eventId: String?,
    val saleMethodId: String?,
    var paymentMethodId: Int?,
    var deliveryMethodId: Int?,
    var shippingAddressId: String?,
    var creditCardId: String?,
    val allowSameEventSale: Boolean? = null
) {
    companion object {
        /**
         * Fixed id value 1, available without an instance.
         */
        const val EVEN_SALE_ORDER_ID = 1
    }
}
