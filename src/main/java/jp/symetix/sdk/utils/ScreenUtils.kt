/*
 * Converts whole dp to pixels by the system display's density.
 */
package jp.symetix.sdk.utils

import android.content.res.Resources

object ScreenUtils {
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
