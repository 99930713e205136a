/*
 * A FrameLayout that, once onApplyWindowInsets() has been called, pads its bottom by the system
 * window bottom inset. It tells onKeyBoardShowListener whether that inset is non-zero, then
 * consumes the insets so its children do not receive them.
 */
package com.dalnevan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

class NoPaddingFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var onKeyBoardShowListener: ((Boolean) -> Unit?)? = null

    /**
     * Nothing is padded until this is called, because it is what installs the insets listener.
     */
    fun onApplyWindowInsets() {
        setOnApplyWindowInsetsListener { v, insets ->
            val isShowingKeyboard = insets.systemWindowInsetBottom > 0
            updatePadding(insets, isShowingKeyboard)
            insets.consumeSystemWindowInsets()
        }
    }

    /**
     * Replaces all of the padding, so the left, top and right padding always become 0.
     */
    private fun updatePadding(insets: WindowInsets, isShowingKeyboard: Boolean) {
        setPadding(
            0,
            0,
            0,
            insets.systemWindowInsetBottom
        )
        onKeyBoardShowListener?.invoke(isShowingKeyboard)
    }

}
