/*
 * Supplies NavDirections for the four actions leading from the refund screen to the credit, bill,
 * bank and postal refund screens. Each direction carries only the action id and no arguments,
 * while SmartTicketRefundFragment navigates by those ids with its own bundles.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.symetix.sdk.R

/**
 * The private constructor allows no instances, so only the companion functions can be used.
 */
class SmartTicketRefundFragmentDirections private constructor() {
  companion object {
    fun actionSmartTicketRefundFragmentToSmartTicketRefundCreditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_smartTicketRefundFragment_to_smartTicketRefundCreditFragment)

    fun actionSmartTicketRefundFragmentToSmartTicketRefundBillFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_smartTicketRefundFragment_to_smartTicketRefundBillFragment)

    fun actionSmartTicketRefundFragmentToSmartTicketRefundBankFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_smartTicketRefundFragment_to_smartTicketRefundBankFragment)

    fun actionSmartTicketRefundFragmentToSmartTicketRefundPostalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_smartTicketRefundFragment_to_smartTicketRefundPostalFragment)
  }
}
