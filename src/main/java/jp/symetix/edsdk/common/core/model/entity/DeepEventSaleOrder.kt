package jp.symetix.edsdk.common.core.model.entity

/**
 * The order being put together (event_sale_order) with its tickets or seats.
 */
data class DeepEventSaleOrder(
    val id: Int,
    val saleId: String?,
    val eventId: String?,
    val saleMethodId: String?,
    val paymentMethodId: Int?,
    val deliveryMethodId: Int?,
    val shippingAddressId: String?,
    val creditCardId: String?,
    val allowSameEventSale: Boolean?,
    val ticketOrders: List<DeepTicketOrder>,
    val seatOrders: List<SeatOrder>
)
