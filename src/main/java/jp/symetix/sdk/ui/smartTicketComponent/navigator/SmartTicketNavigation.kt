package jp.symetix.sdk.ui.smartTicketComponent.navigator

import java.io.Serializable

/**
 * Where the smart-ticket detail screen starts; passed as a Serializable extra.
 */
sealed class SmartTicketNavigation : Serializable {
    data class OrderDetailNavigation(val orderNum: String) : SmartTicketNavigation()
}
