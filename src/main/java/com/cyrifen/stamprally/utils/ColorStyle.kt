package com.cyrifen.stamprally.utils

import android.graphics.Color

/** Colours the host sets through EpfsManager.setColorPalettes. */
object ColorStyle {
    var colorIconError: Int = Color.parseColor("#008BAB")
    var colorLoading: Int = Color.parseColor("#999999")
}
