/*
 * Holds display data for a saved card: its brand details, a masked number and an optional expiry.
 */
package jp.symetix.efcmc.core.model.entity

data class CreditCard(
    val id: String,
    val brandCode: String,
    val cardNumberMask: String,
    val brandSubCode: String?,
    val brandName: String,
    val brandNameDetail: String,
    val expMonth: String?,
    val expYear: String?
)
