/*
 * Returns true only when ACCESS_FINE_LOCATION is granted; a grant of coarse location alone counts
 * as not granted.
 */
package com.cyrifen.stamprally.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object LocationUtils {
    /** Beacon scanning needs the location permission. */
    fun isPermissionLocationGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
}
