/*
 * Pairs an option id with a variant id; equality compares both.
 */
package jp.symetix.efcmc.ui.placeOrderComponent

data class OptionVariantId(val optionId: String,val variantId: String)
