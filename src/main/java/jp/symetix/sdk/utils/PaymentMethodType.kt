package jp.symetix.sdk.utils

/**
 * Payment method ids of the sale API that the screens treat specially.
 */
enum class PaymentMethodType(val value: Int) {
    PAYMENT_METHOD_TYPE_CREDIT_CARD(1)
}
