/*
 * Builds the navigation actions that lead out of the pre-sale screen. Each factory wraps one fixed
 * action id in ActionOnlyNavDirections. That type carries no arguments, so the target destinations
 * receive no bundle from these calls. The private constructor leaves the companion functions as
 * the only entry point.
 */
package jp.symetix.sdk.ui.oneClickComponent.preSale

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import jp.symetix.sdk.R

class PreSaleFragmentDirections private constructor() {
    companion object {
        fun actionPreSaleFragmentToTicketSelectionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_preSaleFragment_to_ticketSelectionFragment)

        fun actionPreSaleFragmentToSelectPaymentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_preSaleFragment_to_selectPaymentFragment)

        fun actionPreSaleFragmentToAddCcvFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_preSaleFragment_to_addCcvFragment)

        fun actionPreSaleFragmentToSelectDeliveryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_preSaleFragment_to_selectDeliveryFragment)

        fun actionPreSaleFragmentToEnterPasswordPurchaseFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_preSaleFragment_to_enterPasswordPurchaseFragment)
    }
}
