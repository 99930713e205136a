package com.dalnevan.common.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.dalnevan.common.utils.TimerUtils

/**
 * The device's GPS while the user is at the festival: once tracking starts, each fix inside one
 * of the floors' outlines (any fix while no outline is known) is handed to the tracker to be kept,
 * and marked to be sent to the server once PUSH_INTERVAL has passed since the last sending.
 */
class GpsTrackingSensor(private val lifecycleOwner: LifecycleOwner, private val callback: IGpsTrackingSensor) : ILocationChangeManager {

    interface IGpsTrackingSensor {
        fun onSaveLocationToLocal(location: Location?, isPushServer: Boolean)
        fun getLastTimePushServer(): Long
        fun getCurrentVenue(): String?
    }

    private var context: Context? = null
    private var locationManager: LocationManager? = null
    private var floorBounds: List<FloorLocation> = emptyList()
    private var isTracking = false
    private val locationListener = LocationListener { onNewLocation(it) }

    override fun onCreate(context: Context, callback: ILocationChangeManagerCallback) {
        this.context = context
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        if (LocationUtils.isLocationServiceAndPermissionGranted(context)) callback.onPermissionsGranted()
    }

    // Tracking goes on while the app is in the background: the user walks the venue with the phone away.
    override fun onResume() = Unit

    override fun onPause() = Unit

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) = Unit

    override fun onDestroy() {
        removeObserverLocation()
        context = null
    }

    fun isStartedTracking(): Boolean = isTracking

    fun setFloorBound(bounds: List<FloorLocation>) {
        floorBounds = bounds
    }

    @SuppressLint("MissingPermission")
    fun startTracking(venue: String?) {
        val manager = locationManager ?: return
        if (venue.isNullOrEmpty() || !LocationUtils.isLocationServiceAndPermissionGranted(context)) return
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, TIME_INTERVAL_UPDATE, DISPLACEMENT_REQUEST_LOCATION,
            locationListener, Looper.getMainLooper())
        isTracking = true
    }

    fun removeObserverLocation() {
        locationManager?.removeUpdates(locationListener)
        isTracking = false
    }

    private fun onNewLocation(location: Location) {
        if (floorBounds.isNotEmpty() && floorBounds.none { it.contains(location.latitude, location.longitude) }) return
        val isPushServer = TimerUtils.getTimeCurrentMillis() - callback.getLastTimePushServer() >= PUSH_INTERVAL
        callback.onSaveLocationToLocal(location, isPushServer)
    }

    companion object {
        const val TIME_INTERVAL_UPDATE = 60 * 1000L
        const val DISPLACEMENT_REQUEST_LOCATION = 10.0F
        const val PUSH_INTERVAL = 10 * 60 * 1000L
    }
}
