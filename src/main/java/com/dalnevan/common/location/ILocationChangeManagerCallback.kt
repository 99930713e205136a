package com.dalnevan.common.location

/** Told when the location permission and service are there, so locations can be asked for. */
interface ILocationChangeManagerCallback {
    fun onPermissionsGranted()
}
