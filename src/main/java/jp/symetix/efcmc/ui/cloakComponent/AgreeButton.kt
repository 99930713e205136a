/*
 * Sets the agree button's label and the inner submit view's background from an AgreeButtonStatus.
 * Only READ gets the primary link colour; BEFORE_READ and PURCHASE_VALIDATION get grey, each with
 * its own string. Callers should go through setButtonStatus, because assigning status directly
 * changes neither text nor colour.
 */
package jp.symetix.efcmc.ui.cloakComponent

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import jp.symetix.efcmc.R
import jp.symetix.efcmc.ui.widget.SubmitStateButton

/**
 * 同意ボタン
 */
class AgreeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SubmitStateButton(context, attrs, defStyleAttr) {

    /**
     * Starts as BEFORE_READ, but the view keeps its layout text and colour until setButtonStatus
     * is first called.
     */
    var status: AgreeButtonStatus = AgreeButtonStatus.BEFORE_READ

    /**
     * ボタンの状態をセットする
     * @param status status of Button
     */
    fun setButtonStatus(status: AgreeButtonStatus) {
        // Stored first so the when below and later readers see the same value.
        this.status = status
        when (this.status) {
            AgreeButtonStatus.BEFORE_READ -> {
                val text = context.getString(R.string.efcmc_agree_before_read)
                setText(text)
                setBackgroundColor(false)
            }
            AgreeButtonStatus.READ -> {
                val text = context.getString(R.string.efcmc_agree_read)
                setText(text)
                setBackgroundColor(true)
            }
            AgreeButtonStatus.PURCHASE_VALIDATION -> {
                val text = context.getString(R.string.efcmc_agree_invalid)
                setText(text)
                setBackgroundColor(false)
            }
        }
    }

    /**
     * 背景の色指定を変える
     */
    private fun setBackgroundColor(isActive: Boolean) {
        // The colour goes on the submit view inside the superclass binding, not on this view
        // itself.
        binding.vButtonSubmit.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (isActive)
                    R.color.efcmc_primary_link_color
                else
                    R.color.efcmc_active_grey_color
            )
        )
    }
}
