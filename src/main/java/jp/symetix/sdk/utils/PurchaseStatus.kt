package jp.symetix.sdk.utils

/**
 * Status of a purchase while its payment is processed.
 */
enum class PurchaseStatus(val value: String) {
    IN_PROGRESS("in_progress"),
    SUCCESS("success"),
    FAIL("fail")
}
