/*
 * Typed reads and writes over one private SharedPreferences file, which each call looks up again
 * through getPreferences, so callers need only a Context. Each write edits one key and saves with
 * apply(): memory is updated at once and the disk is written in the background. Each read returns
 * defaultValue when the key is absent.
 */
package com.dalnevan.common.helper

import android.content.Context
import android.content.SharedPreferences

/** The app's own preferences file: small values kept between runs. */
object PreferencesHelper {
    /**
     * Every method uses this one name, so all keys share one file. Renaming it would leave the
     * stored values behind.
     */
    private const val PREFERENCES_NAME = "app_preferences"

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun writeString(context: Context, key: String, value: String?) =
        getPreferences(context).edit().putString(key, value).apply()

    @JvmStatic
    fun readString(context: Context, key: String, defaultValue: String?): String? =
        getPreferences(context).getString(key, defaultValue)

    @JvmStatic
    fun writeBoolean(context: Context, key: String, value: Boolean) =
        getPreferences(context).edit().putBoolean(key, value).apply()

    /**
     * A key stored with another type makes the getter throw ClassCastException instead of
     * returning the default.
     */
    @JvmStatic
    fun readBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
        getPreferences(context).getBoolean(key, defaultValue)

    @JvmStatic
    fun writeInteger(context: Context, key: String, value: Int) =
        getPreferences(context).edit().putInt(key, value).apply()

    @JvmStatic
    fun readInteger(context: Context, key: String, defaultValue: Int): Int =
        getPreferences(context).getInt(key, defaultValue)

    @JvmStatic
    fun writeLong(context: Context, key: String, value: Long) =
        getPreferences(context).edit().putLong(key, value).apply()

    @JvmStatic
    fun readLong(context: Context, key: String, defaultValue: Long): Long =
        getPreferences(context).getLong(key, defaultValue)
}
