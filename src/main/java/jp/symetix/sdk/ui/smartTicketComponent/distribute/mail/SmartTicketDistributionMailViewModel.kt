package jp.symetix.sdk.ui.smartTicketComponent.distribute.mail

import android.util.Patterns

import androidx.annotation.StringRes

import javax.inject.Inject

import jp.symetix.sdk.R
import jp.symetix.sdk.ui.base.BaseViewModel
import jp.symetix.sdk.utils.SPUtils

/**
 * Checks the receiver's mail address of a gift: present, well formed and not the user's own.
 */
class SmartTicketDistributionMailViewModel @Inject constructor(
    private val spUtils: SPUtils
) : BaseViewModel() {

    /**
     * The message to show for an unusable address, or null when it can be sent to.
     */
    @StringRes
    fun validateMailAddress(mailAddress: String): Int? = when {
        mailAddress.isBlank() -> R.string.edsdk_smart_ticket_distribution_mail_empty
        !Patterns.EMAIL_ADDRESS.matcher(mailAddress).matches() -> R.string.edsdk_smart_ticket_distribution_mail_invalid
        mailAddress.equals(spUtils.user?.login, ignoreCase = true) -> R.string.edsdk_smart_ticket_distribution_mail_own
        else -> null
    }
}
