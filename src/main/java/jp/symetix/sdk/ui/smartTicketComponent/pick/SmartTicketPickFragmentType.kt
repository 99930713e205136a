package jp.symetix.sdk.ui.smartTicketComponent.pick

/**
 * What the tickets are picked for; passed to the pick screen as the ordinal.
 */
enum class SmartTicketPickFragmentType {
    Distribution,
    Cancel,
    Refund
}
