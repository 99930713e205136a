package jp.symetix.sdk.ui.smartTicketComponent

/**
 * Taps of the smart-ticket list screen (bound by edsdk_fragment_smart_tickets).
 */
interface SmartTicketMainViewListener {
    fun tapTabUnused()
    fun tapTabUsedOrInvalid()
    fun tapReloadButton()
    fun tapFaqButton()
    fun tapDownloadIncomplete()
    fun tapModelChange()
}
