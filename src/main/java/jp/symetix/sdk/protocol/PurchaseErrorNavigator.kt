package jp.symetix.sdk.protocol

/**
 * Told when a purchase fails; PurchaseErrorNavigation holds the screen to go to.
 */
interface PurchaseErrorNavigator : Navigator {
    fun onPurchaseError()
}
