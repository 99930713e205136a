package jp.symetix.edsdk.common.core.model

/**
 * Set when the user leaves the purchase-complete screen for the ticket list (T1).
 */
object PurchaseSuccessNavigation {
    @JvmStatic
    var openT1Fragment: Boolean = false
}
