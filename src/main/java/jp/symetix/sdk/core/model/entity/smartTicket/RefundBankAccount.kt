/*
 * Maps an account type picked by list position to its label resource and the value sent as a query
 * parameter.
 */
package jp.symetix.sdk.core.model.entity.smartTicket

import androidx.annotation.StringRes
import jp.symetix.sdk.R

/**
 * 払戻の口座種別
 */
enum class RefundBankAccount(@StringRes val nameRes: Int, val queryValue: String ) {

    DEPOSIT(R.string.edsdk_v3_refund_bank_deposit_account_label, "0"),
    CHECKING(R.string.edsdk_v3_refund_bank_checking_account_label, "1");

    companion object {
        fun of(position: Int): RefundBankAccount? {
            val accounts = values()
            // Positions follow declaration order: 0 gives DEPOSIT, 1 gives CHECKING, and 2 or more
            // gives null.
            return if (position < accounts.size) {
                accounts[position]
            } else {
                null
            }
        }
    }
}
