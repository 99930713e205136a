package com.dalnevan.app.helper

import android.os.Build

/**
 * The User-Agent the app sends to its servers: app name and version, Android version and device
 * model; a debug build marks itself so the servers can tell test traffic apart.
 */
class UserAgent(private val isDebug: Boolean) {
    fun build(appName: String, versionName: String): String {
        val agent = "$appName/$versionName (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
        return if (isDebug) "$agent debug" else agent
    }
}
