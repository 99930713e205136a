/*
 * Pairs each of five sale states with a one-letter string code.
 */
package jp.symetix.efcmc.utils

enum class SaleStatus(val value: String) {
    DELIVERY_TYPE_NORMAL("N"),
    DELIVERY_TYPE_SOME_FILLED("S"),
    DELIVERY_TYPE_REMAIN("F"),
    DELIVERY_TYPE_OUT_LIMIT("O"),
    DELIVERY_TYPE_UNLIMIT("U")
}
