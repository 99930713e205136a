/*
 * Runs the location permission flow for one Activity and hands the actual permission request and
 * its outcomes to an optional ILocationPermissionCallback. Each entry point first asks
 * isNeedAskPermission whether runtime permission applies. checkLocationPermission then picks one
 * branch: if location service is off, a dialog leads to system settings; if permission is granted,
 * onPermissionsGranted fires; otherwise permission is requested unless it was denied earlier. The
 * host must forward onRequestPermissionsResult and onResume so that denials and returns from
 * settings update the private flags.
 */
package com.dalnevan.common.permision

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.dalnevan.common.R
import com.dalnevan.common.dialog.DialogCenter
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.common.helper.PreferencesHelper
import com.dalnevan.common.location.LocationUtils
import com.dalnevan.common.utils.PermissionUtil

class LocationPermission constructor(private val activity: Activity, private val callback: ILocationPermissionCallback? = null) {

    /**
     * True between showing the location-settings dialog and its OK click.
     */
    private var isAskingLocationPermission = false
    /**
     * Once a denial arrives, later checks stop requesting permission for the life of this
     * instance, since nothing resets it.
     */
    private var isRequestDenied = false
    /**
     * Set when the user is sent to settings so that the next onResume re-checks once.
     */
    private var backFromSetting = false
    private var isLocationPermissionGranted = false

    companion object {
        /**
         * The permission request has to use this code, because onRequestPermissionsResult handles
         * no other.
         */
        const val LOCATION_REQUEST_CODE = 1900
    }

    /**
     * Shows the explanation dialog only while permission is missing; when runtime permission is
     * not applicable, the popup callback is used instead.
     */
    fun messageInformToUser(title: String, message: String) {
        isNeedAskPermission(activity) { needAskIt ->
            if (needAskIt) {
                //only ask the user to confirm while the permission is not granted yet
                if (!LocationUtils.isPermissionLocationGranted(activity)) {
                    DialogCenter.showMessage(activity, title, message, DialogStyle(), object : DialogCenter.IDialogListener {
                        override fun onOkClicked() {
                            checkLocationPermission()
                        }
                    })
                } else {
                    checkLocationPermission()
                }
            } else {
                //not application for request runtime permission
                callback?.requestShowBluetoothRequiredPopup()
            }
        }
    }

    fun checkLocationPermission() {
        isNeedAskPermission(activity) { needAskIt ->
            if (needAskIt) {
                // Service is checked before permission, so with location off the user is sent to
                // settings even if permission is granted.
                if (!LocationUtils.isLocationServiceOn(activity)) {
                    isAskingLocationPermission = true
                    // The app name is the format argument for location_error_message.
                    val bluetoothRequired = String.format(activity.getString(R.string.location_error_message), activity.getString(R.string.app_name))
                    DialogCenter.showMessage2Button(activity, activity.getString(R.string.location_error_title), bluetoothRequired, R.string.dialog_btn_setting, DialogStyle(), object : DialogCenter.IDialogListener {
                        override fun onOkClicked() {
                            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            isAskingLocationPermission = false
                            backFromSetting = true
                        }
                    })
                } else if (LocationUtils.isPermissionLocationGranted(activity)) {
                    isLocationPermissionGranted = true
                    callback?.onPermissionsGranted()
                } else {
                    // After a denial this branch fires no callback, so the caller is not told
                    // anything.
                    if (!isRequestDenied) {
                        callback?.requestLocationPermissions()
                    }
                }
            }
        }
    }

    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            LOCATION_REQUEST_CODE -> {
                // Only the first result is read; an empty array matches neither branch, so no
                // callback fires.
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    //location is granted
                    callback?.onPermissionsGranted()
                } else if (grantResults.firstOrNull() == PackageManager.PERMISSION_DENIED) {
                    //location is denied
                    isRequestDenied = true
                    callback?.onPermissionsDenied()
                }
                // Written for every result under this code, including an empty one.
                PreferencesHelper.writeBoolean(activity, "IS_FIRST_TIME_ASKING", false)
            }
        }
    }

    /**
     * Yields false only when PermissionUtil reports the permission disabled, or below API 23 where
     * runtime permissions do not exist; every other outcome, granted included, yields true.
     */
    private fun isNeedAskPermission(activity: Activity, callback : ((Boolean) -> Unit)?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtil.checkPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION, object : PermissionUtil.Companion.PermissionAskListener {
                override fun onPermissionAsk() {
                    callback?.invoke(true)
                }

                override fun onPermissionPreviouslyDenied() {
                    callback?.invoke(true)
                }

                override fun onPermissionDisabled() {
                    callback?.invoke(false)
                }

                override fun onPermissionGranted() {
                    callback?.invoke(true)
                }
            })
        } else {
            callback?.invoke(false)
        }
    }

    fun onResume() {
        // Cleared before checking so that only the first resume after settings re-checks; if the
        // service is still off, nothing is shown.
        if (backFromSetting) {
            backFromSetting = false
            //check if user on location service
            if (LocationUtils.isLocationServiceOn(activity)) {
                checkLocationPermission()
            }
        }
    }
}
