/*
 * Holds an order's seat type, sale and event identifiers together with the Event and its detail
 * list.
 */
package jp.symetix.edsdk.common.core.model.entity

data class DeepTicketOrder (
    val eventSaleOrderId: Int,
    val seatTypeId: String,
    val seatTypeName: String?,
    val saleName: String?,
    val eventId: String,
    val seatTypeClassId: String,
    val seatTypeAreaId: String,

    var event: Event,
    var tickerOrderDetails: List<TicketOrderDetail>,
    var id: String
){
    /**
     * hopeOrder sits outside the constructor, so equals, hashCode, toString and copy ignore it,
     * and copies start again at 0.
     */
    var hopeOrder: Int = 0
}
