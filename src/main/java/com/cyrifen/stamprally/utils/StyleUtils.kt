package com.cyrifen.stamprally.utils

import android.content.Context

object StyleUtils {
    fun getDeviceStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
