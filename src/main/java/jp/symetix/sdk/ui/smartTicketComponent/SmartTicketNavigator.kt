package jp.symetix.sdk.ui.smartTicketComponent

/**
 * Screen changes started from the smart-ticket list.
 */
interface SmartTicketNavigator {
    fun changeTab(now: SmartTicketTab, to: SmartTicketTab)
    fun goToFaq()
    fun goToModelChange()
    fun goToSmartTicketDetail(orderNum: String, ticketType: SmartTicketType)
}
