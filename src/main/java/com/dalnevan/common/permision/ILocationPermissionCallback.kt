/*
 * Hooks LocationPermission calls to request permission, report outcomes, or show a popup.
 */
package com.dalnevan.common.permision

interface ILocationPermissionCallback {
    fun requestLocationPermissions()
    fun onPermissionsGranted()
    fun onPermissionsDenied()
    fun requestShowBluetoothRequiredPopup()
}
