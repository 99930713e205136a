package com.dalnevan.setting.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.view.inputmethod.InputMethodManager

object ViewUtils {
    /**
     * A ripple in pressedColor over a resting normalColor background; maskColor bounds the ripple.
     */
    fun getAdaptiveRippleDrawable(pressedColor: Int, normalColor: Int, maskColor: Int): Drawable =
        RippleDrawable(ColorStateList.valueOf(pressedColor), ColorDrawable(normalColor), ColorDrawable(maskColor))

    /** Closes the keyboard of whatever view of the activity has it. */
    fun hideSoftInput(activity: Activity) {
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        hideKeyboardFrom(activity, view)
    }

    fun hideKeyboardFrom(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Focuses view and opens the keyboard on it. */
    fun showSoftInput(view: View) {
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
