/*
 * Wraps an inflated submit-button layout with helpers to set the label, show an enabled or
 * disabled colour, and swap the label for a progress bar. isEnableButton only changes the colour,
 * while showProgressBar also toggles isEnabled, so callers set both separately.
 */
package jp.symetix.efcmc.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import jp.symetix.efcmc.R
import jp.symetix.efcmc.databinding.EfcmcContentSubmitStateButtonBinding

open class SubmitStateButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated and attached to this layout at construction; exposed for direct access to the inner
     * views.
     */
    val binding: EfcmcContentSubmitStateButtonBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.efcmc_content_submit_state_button, this, true
    )

    fun setText(textButton: String) {
        binding.tvSubmitState.text = textButton
    }

    private fun setBackgroundButtonColor(color: Int) {
        binding.vButtonSubmit.setBackgroundColor(color)
    }

    fun isEnableButton(isEnable: Boolean) {
        setBackgroundButtonColor(
            ContextCompat.getColor(
                context,
                if (isEnable) R.color.efcmc_primary_link_color
                else R.color.efcmc_active_grey_alpha_color
            )
        )
    }

    fun showProgressBar(isShow: Boolean) {
        // The view stays disabled while the progress bar shows, so it takes no clicks during a
        // submit.
        isEnabled = !isShow
        binding.progressBar.visibility = if (isShow) VISIBLE else GONE
        binding.tvSubmitState.visibility = if (isShow) GONE else VISIBLE
    }
}
