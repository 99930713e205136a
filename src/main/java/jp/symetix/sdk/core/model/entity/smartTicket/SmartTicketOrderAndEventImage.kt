/*
 * Pairs an optional smart ticket order with an optional event image.
 */
package jp.symetix.sdk.core.model.entity.smartTicket

data class SmartTicketOrderAndEventImage(
    val smartTicketOrder: SmartTicketOrder?,
    val eventImage: EventImage?
)
