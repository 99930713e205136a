/*
 * Lists the navigation actions the payment container can take: to payment selection, to CVV entry,
 * to delivery selection, or to password entry. Each returns a fresh ActionOnlyNavDirections for
 * one resource id and passes no arguments. The private constructor means callers use only the
 * companion functions.
 */
package jp.symetix.sdk.ui.paymentComponent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.symetix.sdk.R

class PaymentContainerFragmentDirections private constructor() {
    companion object {
        
        fun actionPaymentContainerFragmentToSelectPaymentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentContainerFragment_to_selectPaymentFragment)

        
        fun actionPaymentContainerFragmentToAddCcvFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentContainerFragment_to_addCcvFragment)

        
        fun actionPaymentContainerFragmentToSelectDeliveryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentContainerFragment_to_selectDeliveryFragment)

        
        fun actionPaymentContainerFragmentToEnterPasswordPurchaseFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentContainerFragment_to_enterPasswordPurchaseFragment)
    }
}
