/*
 * Pairs a sync date with ticket results, both possibly null.
 */
package jp.symetix.sdk.core.model.entity.smartTicket.download

data class SmartTicketSyncResultList(
    val sync_date: String?,
    val ticket_list: List<SmartTicketSyncResult>?
)
