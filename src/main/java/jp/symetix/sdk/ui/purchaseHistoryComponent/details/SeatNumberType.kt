/*
 * Seat number kinds keyed by an integer code.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent.details

// 座席情報種別(約款座席指定種別コード)
// 座席指定がある場合のみ0以外の値が入る。
internal enum class SeatNumberType(val code: Int) {
    NONE(0),
    COMMENT(1),
    SEAT_NUMBER(2),
    ;

    companion object {
        /**
         * An unmatched code, such as 5, falls back to NONE instead of null.
         */
        fun of(code: Int): SeatNumberType = values().firstOrNull { it.code == code } ?: NONE
    }
}
