/*
 * Marks the purchase error screen as GOTO_OS10, then calls onPurchaseError on each sale navigator
 * that implements PurchaseErrorNavigator, so the value is set before any callback runs.
 */
package jp.symetix.sdk.ui.paymentComponent

import jp.symetix.edsdk.common.core.model.PurchaseErrorNavigation
import jp.symetix.edsdk.common.core.model.PurchaseErrorScreen
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.protocol.PurchaseErrorNavigator

object PurchaseBySeatsGotoOs10 : () -> Unit {
    override fun invoke() {
        PurchaseErrorNavigation.purchaseErrorScreen = PurchaseErrorScreen.GOTO_OS10
        SdkManager.getSaleNavigator().filterIsInstance<PurchaseErrorNavigator>().forEach {
            it.onPurchaseError()
        }
    }
}
