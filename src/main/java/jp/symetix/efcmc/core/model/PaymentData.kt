package jp.symetix.efcmc.core.model

import jp.symetix.efcmc.core.model.entity.CreditCard
import jp.symetix.efcmc.core.model.response.PaymentApi

/**
 * One row of the payment list: a payment method, or a registered credit card.
 */
data class PaymentData(
    val type: Int,
    val paymentMethod: PaymentApi? = null,
    val creditCard: CreditCard? = null
)
