/*
 * Provides the navigation action from the bank refund screen to its confirm screen. The private
 * constructor means callers can only use the companion function, and the action carries no
 * arguments.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund.bank

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.symetix.sdk.R

class SmartTicketRefundBankFragmentDirections private constructor() {
  companion object {
    fun actionSmartTicketRefundBankFragmentToSmartTicketRefundBankConfirmFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_smartTicketRefundBankFragment_to_smartTicketRefundBankConfirmFragment)
  }
}
