/*
 * Resolves a refund code from its string value; null or unknown input yields null.
 */
package jp.symetix.sdk.core.model.entity.smartTicket

/**
 * 払い戻し可否コード
 */
enum class RefundCode(val value: String) {
    NO("00"),
    YES("01");

    companion object {
        fun of(value: String?): RefundCode? {
            return values().firstOrNull { it.value == value }
        }
    }
}
