package com.dalnevan.protocol.style

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A comp's status bar: the height its header leaves free for it (0 when the comp draws under no
 * status bar, e.g. inside a bottom sheet).
 */
@Parcelize
data class AppStatusBarStyle(
    var statusBarHeight: Int = 0
) : Parcelable
