package jp.symetix.sdk.ui.widget

import android.content.Context
import android.util.AttributeSet

import jp.symetix.sdk.R

/**
 * The purchase button of the ticket selection: link-coloured while the chosen tickets can be
 * bought, grey otherwise.
 */
class PurchaseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SubmitStateButton(context, attrs, defStyleAttr) {

    fun isEnableButton(isEnable: Boolean) {
        setBackgroundColorAttribute(if (isEnable) R.attr.EDSDKPrimaryLinkColor else R.attr.EDSDKActiveGreyColor)
    }
}
