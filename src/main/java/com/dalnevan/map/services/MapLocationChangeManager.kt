/*
 * Map location tracker that asks for high-accuracy updates about every 10 s with a 10 m minimum
 * displacement. It stops updates on pause and publishes each new fix to FesLocationManager as a
 * FesLocation.
 */
package com.dalnevan.map.services

import android.location.Location
import com.dalnevan.common.location.LocationChangeManager
import com.dalnevan.common.utils.LogUtils
import com.google.android.gms.location.LocationRequest

internal class MapLocationChangeManager : LocationChangeManager() {
    override fun onPause() {
        removeLocationUpdates()
    }

    override fun createLocationRequest() {
        locationRequest = LocationRequest()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.smallestDisplacement = 10f
        locationRequest.interval = 10000
    }

    /**
     * With permission it subscribes to updates; otherwise it fetches the last known location and
     * notifies the callback.
     */
    override fun startRequestLocation() {
        if (isLocationPermissionGranted) {
            requestLocationUpdates()
        } else {
            getLastLocation()
            locationChangeManagerCallback.onPermissionsGranted()
        }
    }

    override fun onNewLocation(location: Location) {
        LogUtils.e("userLocation: $location")
        FesLocationManager.updateUserLocation(FesLocation(location.latitude, location.longitude))
    }
}
