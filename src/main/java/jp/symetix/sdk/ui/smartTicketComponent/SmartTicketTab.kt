package jp.symetix.sdk.ui.smartTicketComponent

/**
 * The two tabs of the smart-ticket list.
 */
enum class SmartTicketTab {
    UNUSED,
    USED_OR_INVALID
}
