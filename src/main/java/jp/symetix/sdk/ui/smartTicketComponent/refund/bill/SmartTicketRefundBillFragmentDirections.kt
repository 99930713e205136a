/*
 * Wraps one navigation action id in an argument-free NavDirections. The private constructor leaves
 * the companion function as the only entry point.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund.bill

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import jp.symetix.sdk.R

class SmartTicketRefundBillFragmentDirections private constructor() {
    companion object {
        fun actionSmartTicketRefundBillFragmentToSmartTicketRefundBillConfirmFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_smartTicketRefundBillFragment_to_smartTicketRefundBillConfirmFragment)
    }
}
