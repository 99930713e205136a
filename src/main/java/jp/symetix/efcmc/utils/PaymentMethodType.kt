/*
 * Gives each of two payment method types a fixed integer value.
 */
package jp.symetix.efcmc.utils

enum class PaymentMethodType(val value: Int) {
    PAYMENT_METHOD_TYPE_CREDIT_CARD(0),
    PAYMENT_METHOD_TYPE_METHOD(1)
}
