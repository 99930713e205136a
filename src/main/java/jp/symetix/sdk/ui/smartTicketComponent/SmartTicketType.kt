package jp.symetix.sdk.ui.smartTicketComponent

/**
 * Section of a smart-ticket order in the ticket list: sample, gate open now, gate not yet open,
 * unused, used, and invalid (refunded, cancelled or given away).
 */
enum class SmartTicketType {
    SAMPLE,
    GATE_OK,
    GATE_BEFORE,
    UNUSED,
    USED,
    INVALID
}
