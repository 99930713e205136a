/*
 * Ties an event's pre-sale group and sale status to its mutable Event object.
 */
package jp.symetix.edsdk.common.core.model.entity

data class EventPreSale(
    val eventId: String,
    val group: Int,
    val saleStatus: Int,
    var event: Event,
)
