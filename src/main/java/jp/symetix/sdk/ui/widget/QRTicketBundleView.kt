package jp.symetix.sdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.view.doOnPreDraw

import jp.symetix.sdk.databinding.ItemQrTicketBundleBinding

/**
 * One passed bundle of a QR ticket (what was handed over at the gate, and when), as a row of the
 * ticket's bundle list.
 */
class QRTicketBundleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ItemQrTicketBundleBinding =
        ItemQrTicketBundleBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(description: String?, updateTime: String?) {
        binding.tvBundleDescription.text = description.orEmpty()
        binding.tvBundleTime.text = updateTime.orEmpty()
    }

    /**
     * Reports the description's line count once it has been laid out.
     */
    fun setOnLineCountCompletedListener(listener: (Int) -> Unit) {
        binding.tvBundleDescription.doOnPreDraw { listener(binding.tvBundleDescription.lineCount) }
    }
}
