package jp.symetix.sdk.ui.authenticationComponent

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame of the authentication screens: it ignores the insets padding the window would add,
 * so the screens draw edge to edge below the status bar.
 */
class NoPaddingFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(0, 0, 0, 0)
    }
}
