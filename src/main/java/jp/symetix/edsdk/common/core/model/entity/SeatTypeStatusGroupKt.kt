/*
 * Decides from status groups whether a remaining-count notice applies, by combining two private
 * scans for a positive total under status 0 or status 1.
 */
@file:JvmName("SeatTypeStatusGroupKt")

package jp.symetix.edsdk.common.core.model.entity

/**
 * True only when no status-0 group has a positive total but some status-1 group does:
 * [(0,0),(1,3)] gives true, [(0,2),(1,3)] gives false, and an empty list gives false.
 */
fun List<SeatTypeStatusGroup>.isRemainingTicket(): Boolean {
    // 残り枚数表記のあるもの。0:あり 1:残りわずか
    return this.run {
        this.isEnough().not() && this.isLittle()
    }
}

private fun List<SeatTypeStatusGroup>.isEnough(): Boolean {
    for (item in this) {
        if (item.seatTypeStatus == 0 && item.total > 0) {
            return true
        }
    }
    return false
}

private fun List<SeatTypeStatusGroup>.isLittle(): Boolean {
    for (item in this) {
        if (item.seatTypeStatus == 1 && item.total > 0) {
            return true
        }
    }
    return false
}
