package com.dalnevan.common.utils

import android.content.Context
import com.dalnevan.common.helper.PreferencesHelper
import java.util.UUID

/** Identifies this installation: a random id made on first use and kept in the preferences. */
object InstallUtils {
    private const val KEY_INSTALL_UUID = "KEY_INSTALL_UUID"

    @JvmStatic
    fun getUUID(context: Context): String {
        PreferencesHelper.readString(context, KEY_INSTALL_UUID, null)?.let { return it }
        val uuid = UUID.randomUUID().toString()
        PreferencesHelper.writeString(context, KEY_INSTALL_UUID, uuid)
        return uuid
    }
}
