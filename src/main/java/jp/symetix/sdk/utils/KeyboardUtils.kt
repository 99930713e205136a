/*
 * Shows and hides the soft keyboard through InputMethodManager and works out its height from
 * layout passes of the window's decor view. The show calls make the view focusable and focused
 * before asking for input. The Activity hide falls back to the decor view when nothing has focus.
 * Height reports reach the listener only when the height changes.
 */
package jp.symetix.sdk.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard helpers.
 */
object KeyboardUtils {
    /** Wait before scrolling content up so that the keyboard has finished opening. */
    const val KEYBOARD_DELAY_TO_SCROLL_CONTENT = 300L

    interface OnSoftInputChangedListener {
        fun onSoftInputChanged(height: Int)
    }

    fun showSoftInput(view: View) {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        inputMethodManager(view.context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun forceShowSoftInput(view: View) {
        view.requestFocus()
        inputMethodManager(view.context)?.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    fun hideSoftInput(view: View) {
        inputMethodManager(view.context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideSoftInput(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        hideSoftInput(view)
    }

    /**
     * Reports the keyboard's height (0 when hidden) whenever the visible frame of the window
     * changes.
     */
    fun registerSoftInputChangedListener(activity: Activity, listener: OnSoftInputChangedListener) {
        val content = activity.window.decorView
        // Starts at -1, which no clamped height can equal, so the first layout pass reports even a
        // height of 0.
        var last = -1
        content.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            content.getWindowVisibleDisplayFrame(rect)
            val navBar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                content.rootWindowInsets?.stableInsetBottom ?: 0
            } else {
                0
            }
            // The root view's part below the visible frame, less the bottom navigation inset. For
            // example, a root of 2000, a visible bottom of 1100 and an inset of 100 give 800. A
            // closed keyboard gives 0, since negative results clamp to 0.
            val height = (content.rootView.height - rect.bottom - navBar).coerceAtLeast(0)
            if (height != last) {
                last = height
                listener.onSoftInputChanged(height)
            }
        })
    }

    /**
     * Null when the service is missing, which makes each show or hide call above do nothing.
     */
    private fun inputMethodManager(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}
