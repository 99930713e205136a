package jp.symetix.sdk.ui.purchaseHistoryComponent.details

/**
 * Section a payment-method row of the order detail belongs to.
 */
enum class PurchaseHistoryDetailSection {
    PAYMENT,
    RECEIVE
}
