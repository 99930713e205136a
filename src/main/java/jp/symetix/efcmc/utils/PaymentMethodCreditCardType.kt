/*
 * Maps the credit-card payment method to the string code "CC".
 */
package jp.symetix.efcmc.utils

enum class PaymentMethodCreditCardType(val value: String) {
    PAYMENT_METHOD_CREDIT_CARD("CC")
}
