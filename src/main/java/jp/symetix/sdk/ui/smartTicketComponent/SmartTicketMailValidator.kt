package jp.symetix.sdk.ui.smartTicketComponent

import android.util.Patterns

/**
 * Mail-address format check of the smart-ticket forms.
 */
object SmartTicketMailValidator {
    fun validate(mailAddress: String?): Boolean =
        !mailAddress.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(mailAddress).matches()
}
