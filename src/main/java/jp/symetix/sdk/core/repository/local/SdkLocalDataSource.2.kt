package jp.symetix.sdk.core.repository.local

import jp.symetix.sdk.core.model.entity.smartTicket.EventType
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder

/**
 * Orders of the same eventType stay together, and TERM orders come before every other type. Within
 * TERM, a null termEventFrom on the left sorts first.
 */
fun List<SmartTicketOrder>.sortSmartTickets(): List<SmartTicketOrder> {
    return sortedWith(Comparator { left, right ->
        if (left.eventType == right.eventType) {
            val result = if (left.eventType == EventType.TERM.value) {
                if (left.termEventFrom == null) {
                    -1
                } else if (right.termEventFrom != null) {
                    left.termEventFrom!!.compareTo(right.termEventFrom!!)
                } else {
                    1
                }
            } else {
                left.eventDatetime.localDateTime.compareTo(
                    right.eventDatetime.localDateTime
                )
            }
            // Ties fall back to descending orderNum, so for equal keys order "B" sorts before "A".
            return@Comparator if (result == 0) {
                // 受注番号は逆順にする
                right.orderNum.compareTo(left.orderNum)
            } else {
                result
            }
        }
        if (left.eventType == EventType.TERM.value) -1 else 1
    })
}
