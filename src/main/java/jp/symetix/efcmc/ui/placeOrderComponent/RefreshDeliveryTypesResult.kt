/*
 * Carries three flags about refreshed delivery types; equality compares all three.
 */
package jp.symetix.efcmc.ui.placeOrderComponent

data class RefreshDeliveryTypesResult (val isDeliveryTypesEmpty: Boolean, val isAdvanceReservation: Boolean,val isGoToOc45:Boolean)
