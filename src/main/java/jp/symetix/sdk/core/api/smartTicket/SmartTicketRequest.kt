package jp.symetix.sdk.core.api.smartTicket

/**
 * The ticket list (sync) request: the device, the tickets it holds and the last sync date, or
 * null for a full sync.
 */
data class SmartTicketRequest(
    val deviceToken: String,
    val txIdList: List<String>,
    val lastUpdateDate: String?
) {
    val syncDate: String? get() = lastUpdateDate
    val ticketList: List<String> get() = txIdList
}
