package com.cyrifen.stamprally.utils

import android.app.Application
import android.content.Context
import com.squareup.moshi.Moshi

/** Read access to the stored ids that every request carries (same store as PreferencesHelper). */
class SPUtils(application: Application, private val moshi: Moshi) {
    private val prefs = application.getSharedPreferences(PreferencesHelper.PREFS_NAME, Context.MODE_PRIVATE)

    val deviceId: String?
        get() = prefs.getString(PreferencesHelper.KEY_ID_DEVICE, null)

    val fesId: String?
        get() = prefs.getString(PreferencesHelper.KEY_ID_FES, null)
}
