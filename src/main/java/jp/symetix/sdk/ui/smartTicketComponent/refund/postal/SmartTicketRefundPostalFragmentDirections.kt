/*
 * Supplies the navigation directions out of the postal refund screen; the one factory returns an
 * action-only NavDirections to the confirm destination, with no arguments.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund.postal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import jp.symetix.sdk.R

class SmartTicketRefundPostalFragmentDirections private constructor() {
  companion object {
    fun actionSmartTicketRefundPostalFragmentToSmartTicketRefundPostalConfirmFragment(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_smartTicketRefundPostalFragment_to_smartTicketRefundPostalConfirmFragment)
  }
}
