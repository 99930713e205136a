/*
 * Keeps a one-time refresh flag as a boolean in the PREF_APP_DATA file: isNeedRefresh stays true
 * until markRefreshed stores true under KEY_MAPBOX, and nothing here sets it back.
 */
@file:JvmName("AppDataRefreshKt")

package com.dalnevan.dataMapper.helper

import android.content.Context
import android.content.SharedPreferences

fun SharedPreferences.isRefreshed(key: String): Boolean {
    // A missing key reads as false, so a fresh file reports that no refresh has run.
    return this.getBoolean(key, false)
}

fun SharedPreferences.markRefreshed(key: String) {
    return this.editMe { it.putBoolean(key, true) }
}

/**
 * A private copy of the editor helper, so this file needs no AppAccessToken scope.
 */
private fun SharedPreferences.editMe(operation: (SharedPreferences.Editor) -> Unit) {
    val editMe = edit()
    operation(editMe)
    editMe.apply()
}

fun AppDataRefresh.isNeedRefresh(context: Context): Boolean {
    return !AppDataRefresh.preference(context).isRefreshed(AppDataRefresh.KEY_MAPBOX)
}

fun AppDataRefresh.markRefreshed(context: Context) {
    AppDataRefresh.preference(context).markRefreshed(AppDataRefresh.KEY_MAPBOX)
}
