/*
 * The dp and px conversions use the system Resources' display metrics, so they need no Context.
 * The screen sizes use the given context's resources and fall back to the system's when it is
 * null.
 */
package com.dalnevan.common.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/** Converts between dp and px on the device's display, and gives the screen's size in px. */
object DimenUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

    /**
     * Rounds to the nearest pixel: 1.5 dp at density 3 is 4.5 px, which becomes 5.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int = Math.round(dpToPxFloat(dp))

    @JvmStatic
    fun dpToPxFloat(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    @JvmStatic
    fun pxToDp(px: Float): Float = px / Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun getScreenWidth(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.heightPixels
}
