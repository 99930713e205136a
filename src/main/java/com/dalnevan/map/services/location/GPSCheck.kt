/*
 * Broadcast receiver that, on each broadcast it gets, reads whether the GPS provider is enabled
 * and passes that flag to the single registered listener.
 */
package com.dalnevan.map.services.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

class GPSCheck : BroadcastReceiver() {
    interface IGPSChanged {
        fun onGPSChanged(status: Boolean)
    }

    /**
     * Only one listener is kept: setListener replaces it, and broadcasts that arrive before it is
     * set are dropped.
     */
    private var mCallBack: IGPSChanged? = null

    fun setListener(lisener: IGPSChanged) {
        this.mCallBack = lisener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        var locationManager: LocationManager =
            context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            mCallBack?.onGPSChanged(true)
        } else {
            mCallBack?.onGPSChanged(false)
        }
    }
}
