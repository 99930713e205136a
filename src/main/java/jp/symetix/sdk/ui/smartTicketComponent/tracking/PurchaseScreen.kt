/*
 * Enumerates the two purchase screens: smart tickets and purchase history.
 */
package jp.symetix.sdk.ui.smartTicketComponent.tracking

enum class PurchaseScreen {
    SMART_TICKETS,
    PURCHASE_HISTORY
}
