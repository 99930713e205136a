package jp.symetix.sdk.core.model.entity.smartTicket

/**
 * A smart-ticket event on one date (normal or event) or over a term.
 */
enum class EventType(val value: Int) {
    NORMAL(0),
    EVENT(1),
    TERM(2)
}
