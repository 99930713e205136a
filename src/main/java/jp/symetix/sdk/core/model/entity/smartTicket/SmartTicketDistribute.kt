package jp.symetix.sdk.core.model.entity.smartTicket

import org.threeten.bp.LocalDateTime

/**
 * スマチケ配布結果
 */
data class SmartTicketDistribute(
        var id: Int = 0,
        var distributeDate: LocalDateTime?,
        var mailAddress: String?,
        var time: LocalDateTime?
)
