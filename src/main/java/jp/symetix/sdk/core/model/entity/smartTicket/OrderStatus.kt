package jp.symetix.sdk.core.model.entity.smartTicket

/**
 * State of a smart-ticket order.
 */
enum class OrderStatus(val value: Int) {
    AVAILABLE(0),
    GATE_PASSED(1),
    INVALID(2)
}
