package jp.symetix.sdk.ui.smartTicketComponent

/**
 * What the smart-ticket list adapter reports to its screen.
 */
interface SmartTicketAdapterListener : SmartTicketViewListener
