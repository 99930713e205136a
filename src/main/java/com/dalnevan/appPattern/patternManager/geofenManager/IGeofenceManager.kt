package com.dalnevan.appPattern.patternManager.geofenManager

/**
 * The single callback receives true on entering and false on leaving, or when the broadcast
 * carries no entering flag.
 */
interface IGeofenceManager {
    /**
     * call back when the user enters or leaves the geofence bound
     */
    fun onMovingBoundUpdated(userEnteringBound: Boolean)

}
