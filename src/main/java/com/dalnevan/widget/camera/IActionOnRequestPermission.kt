package com.dalnevan.widget.camera

import androidx.annotation.StringRes

/**
 * The screen that hosts a CameraPermissionFragment: it sets its header when the request shows,
 * says why the camera is needed, and goes back when the user leaves the request.
 */
interface IActionOnRequestPermission {
    fun onInitActionRequestPermission()
    fun onBackButtonHardwareClickFromActionRequestPermission()
    @StringRes
    fun getPermissionContent(): Int
    fun overrideTransitionWhenOpenSettings()
}
