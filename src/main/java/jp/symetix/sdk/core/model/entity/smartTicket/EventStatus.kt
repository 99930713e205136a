package jp.symetix.sdk.core.model.entity.smartTicket

/**
 * Whether a smart-ticket event takes place as planned.
 */
enum class EventStatus(val value: Int) {
    USUALLY(0),
    CHANGE(1),
    DELAY(2),
    STOP(3)
}
