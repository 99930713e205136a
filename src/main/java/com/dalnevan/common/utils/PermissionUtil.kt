package com.dalnevan.common.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dalnevan.common.helper.PreferencesHelper

/** Where a runtime permission stands, so a screen knows whether and how to ask for it. */
class PermissionUtil {
    companion object {
        private const val KEY_PERMISSION_ASKED = "KEY_PERMISSION_ASKED_"

        /** Told which of the four states permission is in. */
        interface PermissionAskListener {
            /** Never asked yet: the system dialog can be shown. */
            fun onPermissionAsk()

            /** Asked and denied once: explain, then ask again. */
            fun onPermissionPreviouslyDenied()

            /** Denied with "don't ask again": only the settings screen can grant it. */
            fun onPermissionDisabled()

            fun onPermissionGranted()
        }

        fun checkPermission(activity: Activity, permission: String, listener: PermissionAskListener) {
            when {
                ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED ->
                    listener.onPermissionGranted()
                ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) ->
                    listener.onPermissionPreviouslyDenied()
                PreferencesHelper.readBoolean(activity, KEY_PERMISSION_ASKED + permission, false) ->
                    listener.onPermissionDisabled()
                else -> {
                    PreferencesHelper.writeBoolean(activity, KEY_PERMISSION_ASKED + permission, true)
                    listener.onPermissionAsk()
                }
            }
        }
    }
}
