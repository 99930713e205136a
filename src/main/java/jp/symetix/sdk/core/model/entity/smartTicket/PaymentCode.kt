package jp.symetix.sdk.core.model.entity.smartTicket

/**
 * How an order was paid (the order's payment_code): 0 when none is set; refunds of card payments
 * go back to the card.
 */
enum class PaymentCode(val code: Int) {
    NONE(0),
    CREDIT(1),
    OTHER(2);

    companion object {
        /** Null for a null or unknown code. */
        fun of(code: Int?): PaymentCode? = values().firstOrNull { code != null && it.code == code }
    }
}
