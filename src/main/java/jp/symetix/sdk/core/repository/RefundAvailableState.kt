package jp.symetix.sdk.core.repository

/**
 * Whether an order still has tickets that can be refunded.
 */
enum class RefundAvailableState {
    Available,
    NoTicket
}
