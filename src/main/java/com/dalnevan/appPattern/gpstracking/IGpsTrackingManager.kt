package com.dalnevan.appPattern.gpstracking

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.dalnevan.appPattern.patternManager.geofenManager.IGeofenceManager

/** Records where the user walks at the festival; the geofence tells it when the user enters the venue. */
interface IGpsTrackingManager : IGeofenceManager {
    fun onCreate(activity: Activity, lifecycleOwner: LifecycleOwner)
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
    fun onPause()
    fun onResume()
    fun onDestroy()
    fun onLocationPermissionsGranted()
}
