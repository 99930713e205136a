/*
 * Sets the status bar's look and reads its height.
 */
package jp.symetix.efcmc.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View

object StyleUtils {

    /**
     * A transparent status bar over the screen, with dark icons when it is light.
     */
    @Suppress("DEPRECATION")
    fun updateStatusBarStyle(activity: Activity, isLightStatusBar: Boolean = false) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        // Existing flags are kept, and the layout is told to draw behind the status bar.
        var flags = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Dark icons exist only from API 23; below it, the flag is left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light flag is set for light bars and masked off otherwise.
            flags = if (isLightStatusBar) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        window.decorView.systemUiVisibility = flags
    }

    fun getDeviceStatusBarHeight(context: Context): Int {
        // Looks up the platform's own status bar dimension and returns 0 when the lookup finds
        // none.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }
}
