/*
 * Purchase steps that PurchaseButton.setButtonStatus maps to a label and button colour.
 */
package jp.symetix.efcmc.ui.placeOrderComponent

enum class PurchaseButtonStatus{
    NOT_SCROLLED_CART_TO_BOTTOM,
    SCROLLED_CART_TO_BOTTOM,
    NOT_SELECTED_DELIVERY_INFO ,
    NOT_SELECTED_PAYMENT_INFO,
    SELECTED_PAYMENT_INFO,
    NOT_SELECTED_DELIVERY_TIME
}
