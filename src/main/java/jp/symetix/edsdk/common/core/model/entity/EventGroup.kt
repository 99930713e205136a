package jp.symetix.edsdk.common.core.model.entity

/**
 * An event as a row of the event list, with the group of sales it shows.
 */
data class EventGroup(
    val id: String,
    val group: Int,
    val groupSaleId: String?,
    val multipleColumns: String?,
    var event: Event
)
