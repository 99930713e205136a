/*
 * Answers, as plain booleans, whether location can be read. A null context makes each check false,
 * and the combined check looks at the permission before the service.
 */
package com.dalnevan.common.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

/** Whether the app may read the location, and whether the device's location service is on. */
object LocationUtils {
    /**
     * Only fine location counts, so coarse location alone gives false.
     */
    @JvmStatic
    fun isPermissionLocationGranted(context: Context?): Boolean =
        context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun isLocationServiceOn(context: Context?): Boolean {
        // A missing service, or one that is not a LocationManager, counts as off.
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }

    @JvmStatic
    fun isLocationServiceAndPermissionGranted(context: Context?): Boolean =
        isPermissionLocationGranted(context) && isLocationServiceOn(context)
}
