/*
 * Window helpers for the status bar's colour and icon contrast, and for its height when content is
 * drawn under it.
 */
package com.cyrifen.lottery.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager

object StyleUtils {

    /** Draws the screen under a status bar of [color], with dark icons when [isLight]. */
    @Suppress("DEPRECATION")
    fun updateStatusBarStyle(activity: Activity, color: Int, isLight: Boolean) {
        val window = activity.window
        // The status bar colour set below only takes effect while the window draws system bar
        // backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (isLight) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Assigning replaces every earlier flag, so calling again with isLight false brings back
        // light icons.
        window.decorView.systemUiVisibility = flags
    }

    fun getDeviceStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Returns 0 when the platform defines no such dimension.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
