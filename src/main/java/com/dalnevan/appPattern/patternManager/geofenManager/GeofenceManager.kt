package com.dalnevan.appPattern.patternManager.geofenManager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * Class for get Geofence Result
 */
class GeofenceManager(private val context: Context, private val listener: IGeofenceManager?) {

    /**
     * The receiver object is kept in a field so that onDestroy unregisters the exact instance that
     * onCreate registered.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            extractData(intent)
        }
    }

    /*
     * Register receiver for geofence transition broadcasts
     */
    fun onCreate() {
        // This must be paired with one onDestroy call, because unregistering a receiver that was
        // never registered throws IllegalArgumentException.
        val filter = IntentFilter("com.dalnevan.commongeofencing-transition-service")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) context.registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else context.registerReceiver(broadcastReceiver, filter)

    }

    fun onResume() {

    }

    fun onPause() {

    }

    fun onDestroy() {
        // Calling this without a prior onCreate, or calling it twice, throws
        // IllegalArgumentException.
        context.unregisterReceiver(broadcastReceiver)
    }

    /**
     * Notify listener whether the user is entering the geofence bound
     */
    private fun extractData(intent: Intent?) {
        /*
         * If action is null or empty return
         */
        val action = intent?.action
        if (action == null || action.isEmpty()) {
            return
        }
        /*
         * Check action is the geofence transition action
         */
        if (action == "com.dalnevan.commongeofencing-transition-service") {
            // A missing extra, or extras that are null, is reported as false, so the listener
            // cannot tell "left the bound" from "no data".
            listener?.onMovingBoundUpdated(intent?.extras?.getBoolean("KEY_TYPE_USER_ENTERING") ?: false)
        }
    }
}
