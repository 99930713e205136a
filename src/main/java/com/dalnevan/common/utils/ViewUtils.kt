package com.dalnevan.common.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat

/** Small view helpers: guards against double taps, tints and the soft keyboard. */
object ViewUtils {
    private const val DEFAULT_DELAY = 500L

    /** Disables v at once and enables it again after delay ms, so a second tap in between is lost. */
    @JvmOverloads
    fun delayEnableViewAfterTouch(v: View?, delay: Long = DEFAULT_DELAY) {
        v ?: return
        v.isEnabled = false
        v.postDelayed({ v.isEnabled = true }, delay)
    }

    /** Makes v untouchable for a short time, so fast repeated taps count once. */
    fun preventFastTouching(v: View?) {
        v ?: return
        v.isClickable = false
        v.postDelayed({ v.isClickable = true }, DEFAULT_DELAY)
    }

    /** Brings a pressed (dimmed) view back to full opacity after a short delay. */
    fun delaySetAlphaEnable(v: View?) {
        v ?: return
        v.postDelayed({ v.alpha = 1f }, DEFAULT_DELAY / 5)
    }

    fun setTintColor(imageView: ImageView?, color: Int) {
        imageView ?: return
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color))
    }

    fun hideKeyboardFrom(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideSoftInput(activity: Activity) {
        val view = activity.currentFocus ?: View(activity)
        hideKeyboardFrom(activity, view)
    }

    fun showSoftInput(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
