/*
 * Gives each sale method a three-digit code string (method) and a short label (value); some labels
 * repeat.
 */
package jp.symetix.sdk.utils

enum class SaleMethod(val method: String, val value: String) {
    PRE_SALE("000", "抽選"),
    GENERAL_SALE("001", "先着"),
    EXCHANGED_SALE("002", "先着"),
    SECOND_CHANCE_SALE("003", "抽選"),
    ENROLL_SALE("004", "入会"),
    UPDATE_SALE("005", "更新"),
    SUBSTITUTION_SALE("006", "代行発券")
}
