/*
 * Holds two header display flags, both off by default.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent

data class PurchaseHeaderConfig(
    val isShow: Boolean = false,
    val isShowTitle: Boolean = false
)
