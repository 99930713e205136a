package jp.symetix.sdk.protocol

/**
 * Told when the user leaves the purchase-complete screen.
 */
interface PurchaseSuccessNavigator : Navigator {
    fun onPurchaseSuccess()
}
