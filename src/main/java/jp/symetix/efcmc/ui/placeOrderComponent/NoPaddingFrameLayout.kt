package jp.symetix.efcmc.ui.placeOrderComponent

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * A frame that takes no padding from the window insets, so the screen inside a bottom sheet keeps
 * its own layout under the status bar.
 */
class NoPaddingFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets = insets
}
