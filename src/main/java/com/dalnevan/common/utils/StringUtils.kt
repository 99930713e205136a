package com.dalnevan.common.utils

import android.util.Patterns

/** Text checks. */
object StringUtils {
    /** Whether url is a web address (http or https). */
    @JvmStatic
    fun checkURL(url: String?): Boolean =
        !url.isNullOrBlank() && Patterns.WEB_URL.matcher(url).matches() &&
            (url.startsWith("http://") || url.startsWith("https://"))
}
