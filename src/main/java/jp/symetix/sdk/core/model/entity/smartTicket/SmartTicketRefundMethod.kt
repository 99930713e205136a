/*
 * Pairs each refund method with a string resource for its displayed label and a string code for
 * use as a query value.
 */
package jp.symetix.sdk.core.model.entity.smartTicket

import androidx.annotation.StringRes
import jp.symetix.sdk.R

enum class SmartTicketRefundMethod(@StringRes val nameRes: Int, val queryValue: String) {
    CREDIT(R.string.edsdk_v3_refund_method_credit_label, "0"),
    BANK(R.string.edsdk_v3_refund_method_bank_label, "1"),
    POSTAL(R.string.edsdk_v3_refund_method_postal_label, "2"),
    BILL(R.string.edsdk_v3_refund_method_bill_label, "3"),
}
