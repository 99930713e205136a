package jp.symetix.efcmc.utils

/**
 * available_for_sale of a company: selling, not selling yet (history only), or switched off.
 */
enum class AvailableSaleStatus(val value: String) {
    AVAILABLE_SALE("1"),
    NOT_AVAILABLE_SALE("0"),
    DISABLE("2")
}
