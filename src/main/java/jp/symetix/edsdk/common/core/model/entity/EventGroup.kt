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
) {
    /** Whether a seat type of the group's sales still has tickets (filled in after loading). */
    var remainingTicket: Boolean = false

    fun isRemainingTicket(): Boolean = remainingTicket

    /** The event's id (the row's id is the event's). */
    val eventId: String get() = id

    // multipleColumns holds one sale of the group as "status,start,end".
    private fun column(index: Int): String? = multipleColumns?.split(",")?.getOrNull(index)

    fun saleStatus(): Int = column(0)?.trim()?.toIntOrNull() ?: 0

    fun saleStartDateTime(): String? = column(1)

    fun saleEndDateTime(): String? = column(2)

    /** Whether the group's sales are pre-sales (the lottery sale-method group). */
    fun isPreSale(): Boolean = group == PRE_SALE_GROUP

    companion object {
        const val PRE_SALE_GROUP = 1
    }
}
