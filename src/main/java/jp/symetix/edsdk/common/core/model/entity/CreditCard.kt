/*
 * Holds a stored card, built from its API model by the secondary constructor.
 */
package jp.symetix.edsdk.common.core.model.entity

import jp.symetix.edsdk.common.core.model.api.CreditCardApi

/**
 * A stored card of the user (credit_cards); only the masked number is kept.
 */
data class CreditCard(
    val id: String,
    val brandCode: String?,
    val cardNumberMask: String,
    val brandSubCode: String?,
    val brandName: String?,
    val brandNameDetail: String?,
    val expMonth: Int?,
    val expYear: Int?,
    val birthday: String?
) {
    /**
     * Expiry month and year arrive as strings and become Int through toIntOrNull. For example,
     * "07" becomes 7, and a missing or non-numeric value becomes null.
     */
    constructor(api: CreditCardApi) : this(
        api.id,
        api.brandCode,
        api.cardNumberMask,
        api.brandSubCode,
        api.brandName,
        api.brandNameDetail,
        api.expMonth?.toIntOrNull(),
        api.expYear?.toIntOrNull(),
        api.birthday
    )
}
