/*
 * Base for location consumers that sets up a fused location client and hands each new fix to the
 * subclass through onNewLocation. onCreate must be called first, because locationRequest and
 * locationChangeManagerCallback are lateinit and the client is built there. After that,
 * checkLocationPermission calls the subclass's startRequestLocation once location service and
 * permission are both on. Subclasses pull a single fix with getLastLocation or subscribe with
 * requestLocationUpdates, and onDestroy unsubscribes through the same shared locationCallback.
 */
package com.dalnevan.common.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import stubs.device.FusedLocationDevice

abstract class LocationChangeManager : ILocationChangeManager {

    protected var context: Context? = null
    protected lateinit var locationRequest: LocationRequest
    protected var fusedLocationClient: FusedLocationProviderClient? = null
    protected lateinit var locationChangeManagerCallback : ILocationChangeManagerCallback

    protected var isLocationPermissionGranted = false

    companion object {
        const val LOCATION_REQUEST_CODE = 1900
        const val TIME_INTERVAL_UPDATE = 10 * 1000L
        const val DISPLACEMENT_REQUEST_LOCATION = 10.0F
    }

    /**
     * createLocationRequest has to run before checkLocationPermission, since a granted check goes
     * straight to startRequestLocation, which may reach requestLocationUpdates and read
     * locationRequest.
     */
    override fun onCreate(context: Context, callback: ILocationChangeManagerCallback) {
        this.context = context
        this.locationChangeManagerCallback = callback
        fusedLocationClient = FusedLocationDevice(context)
        createLocationRequest()
        checkLocationPermission()
    }

    /**
     * Re-checks on every resume so updates start once the user enables location; if already
     * granted, startRequestLocation is called again.
     */
    override fun onResume() {
        checkLocationPermission()
    }

    /**
     * Results are ignored here; a granted permission is picked up by the check in the next
     * onResume.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) = Unit

    protected fun checkLocationPermission() {
        // A null context counts as not granted; the flag is only ever set to true, never cleared.
        if (context?.let { LocationUtils.isLocationServiceAndPermissionGranted(it) } == true) {
            isLocationPermissionGranted = true
            startRequestLocation()
        }
    }

    abstract fun startRequestLocation()

    abstract fun createLocationRequest()
    abstract fun onNewLocation(location: Location)

    override fun onDestroy() {
        removeLocationUpdates()
    }

    @SuppressLint("MissingPermission")
    protected fun getLastLocation() {
        try {
            // Only a successful task with a non-null location reaches onNewLocation; failures and
            // empty results are dropped without notice.
            fusedLocationClient?.lastLocation?.addOnCompleteListener {
                if (it.isSuccessful) {
                    it.result?.let { location ->
                        onNewLocation(location)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @SuppressLint("MissingPermission")
    protected fun requestLocationUpdates() {
        try {
            // Checked again here because subclasses can call this without going through
            // checkLocationPermission.
            if (context?.let { LocationUtils.isLocationServiceAndPermissionGranted(it) } != true) {
                return
            }
            // The same locationCallback instance must be passed here and to removeLocationUpdates
            // for removal to match this subscription.
            fusedLocationClient?.requestLocationUpdates(
                locationRequest,
                locationCallback, null
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    protected fun removeLocationUpdates() {
        try {
            fusedLocationClient?.removeLocationUpdates(locationCallback)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Created once per instance, so request and removal share one identity; of each result batch
     * only lastLocation is forwarded.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            if (locationResult != null && locationResult.lastLocation != null) {
                onNewLocation(locationResult.lastLocation)
            }
        }
    }
}
