/*
 * Refund methods keyed by an integer value.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent.details

internal enum class RefundMethod(val value: Int) {
    NONE(0),
    RESALE(1),
    TRADE(2),

    ;

    companion object {
        /**
         * Returns null rather than NONE for an unmatched value, such as 3.
         */
        fun of(value: Int): RefundMethod? = values().firstOrNull { it.value == value }
    }
}
