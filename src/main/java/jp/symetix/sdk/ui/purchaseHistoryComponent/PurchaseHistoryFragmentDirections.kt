/*
 * Builds the navigation action from the purchase history screen to its detail screen, as a
 * NavDirections without arguments. Because the constructor is private, the companion factory is
 * the only way to use this class.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.symetix.sdk.R

class PurchaseHistoryFragmentDirections private constructor() {
    companion object {
        fun actionPurchaseHistoryFragmentToPurchaseHistoryDetailFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_purchaseHistoryFragment_to_purchaseHistoryDetailFragment)
        }
    }
}
