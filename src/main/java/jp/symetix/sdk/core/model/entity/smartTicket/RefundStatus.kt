/*
 * Resolves a refund status from its integer value; null or any value outside 0 to 3 yields null.
 */
package jp.symetix.sdk.core.model.entity.smartTicket

/**
 * 払い戻しステータス
 */
enum class RefundStatus(val value: Int) {
    IMPOSSIBLE (0),     // 払戻しなし
    POSSIBLE (1),       // 払戻し可
    PENDING (2),        // 払戻し中
    COMPLETE (3);       // 払戻し済

    companion object {
        fun of(value: Int?): RefundStatus? {
            return values().firstOrNull { it.value == value }
        }
    }
}
