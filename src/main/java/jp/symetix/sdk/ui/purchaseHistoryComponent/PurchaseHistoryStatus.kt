/*
 * Declares five purchase history states, with no fields or behavior.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent

enum class PurchaseHistoryStatus {
    PURCHASE_NO_DATA, PURCHASE_FORCE_UPDATE, PURCHASE_ERROR_RETRY, PURCHASE_LOGIN, PURCHASE_HAS_DATA
}
