/*
 * Gives one argument-free navigation action, by resource id, to the process-payment destination;
 * only the companion builds it.
 */
package jp.symetix.sdk.ui.paymentComponent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.symetix.sdk.R

class EnterPasswordPurchaseFragmentDirections private constructor() {
    companion object {
        
        fun actionCreatePurchaseFragmentToProcessPaymentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_createPurchaseFragment_to_processPaymentFragment)
    }
}
