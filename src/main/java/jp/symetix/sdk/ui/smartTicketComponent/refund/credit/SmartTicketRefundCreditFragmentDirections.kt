/*
 * Builds the argument-free navigation action from the credit refund screen to its confirmation
 * screen. The private constructor leaves the companion function as the only entry point.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund.credit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import jp.symetix.sdk.R

class SmartTicketRefundCreditFragmentDirections private constructor() {
    companion object {
        fun actionSmartTicketRefundCreditFragmentToSmartTicketRefundCreditConfirmFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_smartTicketRefundCreditFragment_to_smartTicketRefundCreditConfirmFragment)
    }
}
