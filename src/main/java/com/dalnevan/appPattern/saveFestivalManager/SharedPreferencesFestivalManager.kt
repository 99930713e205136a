/*
 * Reads and writes one festival id under a single preferences key through PreferencesHelper. Each
 * save replaces the id stored before, and a read with nothing saved is handed null as its default.
 */
package com.dalnevan.appPattern.saveFestivalManager

import android.content.Context
import com.dalnevan.common.helper.PreferencesHelper

/** Keeps the chosen festival's id in the app's preferences. */
class SharedPreferencesFestivalManager(private val context: Context) : ISharedPreferencesFestivalManager {
    override fun getFestivalIdFromPref(): String? =
        PreferencesHelper.readString(context, KEY_SELECTED_FESTIVAL_ID, null)

    override fun saveFestivalIdToPref(festivalId: String) {
        PreferencesHelper.writeString(context, KEY_SELECTED_FESTIVAL_ID, festivalId)
    }

    companion object {
        /**
         * Both the read and the write use this key, so renaming it loses any id that is already
         * saved.
         */
        private const val KEY_SELECTED_FESTIVAL_ID = "KEY_SELECTED_FESTIVAL_ID"
    }
}
