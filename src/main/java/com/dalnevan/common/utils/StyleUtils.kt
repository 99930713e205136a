package com.dalnevan.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The status bar of an activity: its colour, its icons' shade and full-screen drawing. */
object StyleUtils {
    @JvmStatic
    fun getDeviceStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /**
     * Colours the status bar (colorRes, a colour resource) and darkens its icons when
     * isDarkStatusBar; isFullScreen lets the content draw under the status bar.
     */
    @JvmStatic
    @JvmOverloads
    fun updateStatusBarStyle(
        activity: Activity,
        @ColorRes colorRes: Int = android.R.color.transparent,
        isDarkStatusBar: Boolean = false,
        isFullScreen: Boolean = false
    ) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = if (isFullScreen) Color.TRANSPARENT else ContextCompat.getColor(activity, colorRes)
        var flags = window.decorView.systemUiVisibility
        flags = if (isDarkStatusBar) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        if (isFullScreen) flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = flags
    }
}
