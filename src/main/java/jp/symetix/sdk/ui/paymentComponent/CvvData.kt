/*
 * Pairs an entered CVV string with an autoSubmit flag.
 */
package jp.symetix.sdk.ui.paymentComponent

data class CvvData(
    val cvv: String,
    val autoSubmit: Boolean
)
