package com.dalnevan.common.utils

import android.graphics.Color
import kotlin.math.roundToInt

/** Colour helpers. */
object ResourceUtils {
    /** color with its alpha scaled by factor (0 transparent .. 1 unchanged). */
    @JvmStatic
    fun adjustAlpha(color: Int, factor: Float): Int {
        val alpha = (Color.alpha(color) * factor).roundToInt()
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
    }

    /** The colour a "#RRGGBB" / "#AARRGGBB" text names, or null when it names none. */
    @JvmStatic
    fun getColor(color: String?): Int? {
        if (color.isNullOrBlank()) return null
        return try {
            Color.parseColor(if (color.startsWith("#")) color else "#$color")
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
