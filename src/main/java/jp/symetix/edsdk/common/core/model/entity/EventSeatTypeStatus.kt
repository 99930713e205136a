package jp.symetix.edsdk.common.core.model.entity

/**
 * How many seat types of an event are in each sale status.
 */
data class EventSeatTypeStatus(
    val eventId: String,
    val status: Int,
    val total: Int
)
