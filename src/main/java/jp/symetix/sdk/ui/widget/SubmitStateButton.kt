package jp.symetix.sdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.ContentSubmitStateButtonBinding
import jp.symetix.sdk.utils.getColorFromAttr

/**
 * Button whose label is swapped for a progress indicator while a submission runs.
 */
open class SubmitStateButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    val binding: ContentSubmitStateButtonBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.content_submit_state_button, this, true
    )

    var text: CharSequence?
        get() = binding.tvSubmitState.text
        set(value) {
            binding.tvSubmitState.text = value
        }

    /**
     * The button's colour, given by a theme attribute (light or dark mode).
     */
    fun setBackgroundColorAttribute(@AttrRes attr: Int) {
        binding.vButtonSubmit.setBackgroundColor(context.getColorFromAttr(attr))
    }

    /**
     * While the progress shows, the button takes no clicks, so a submission is not sent twice.
     */
    fun showProgressBar(isShow: Boolean) {
        isEnabled = !isShow
        binding.progressBar.visibility = if (isShow) VISIBLE else GONE
        binding.tvSubmitState.visibility = if (isShow) GONE else VISIBLE
    }
}
