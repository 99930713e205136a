/*
 * Names the two purchase navigation modes, each with a lowercase string.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent

enum class PurchaseNavigateMode(mode: String) {
    NORMAL       ("normal"),
    SHOW_MODEL   ("show_model"),
}
