/*
 * Starts a purchase on the lifecycle scope reached three parents up from the callback.
 */
package jp.symetix.sdk.ui.paymentComponent

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class PurchaseLaunchAction(private val parent: PurchaseObserverCallback) : () -> Unit {
    override fun invoke() {
        // The coroutine is tied to that owner's lifecycle and is cancelled with it.
        parent.parent.parent.lifecycleScope.launch {
            // Same-event sale is enabled first so triggerPurchase runs with it set.
            parent.parent.parent.viewModel.allowSameEventSale(true)
            parent.parent.parent.triggerPurchase()
        }
    }
}
