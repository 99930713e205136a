/*
 * Shared LiveData holder for the last user location and the location-button visibility; both
 * setters use postValue, so any thread may call them.
 */
package com.dalnevan.map.services

import androidx.lifecycle.MutableLiveData

object FesLocationManager {
    val lastUserLocation = MutableLiveData<FesLocation?>(null)
    val fesLocationButtonVisibility: MutableLiveData<Boolean?> = MutableLiveData(false)

    fun updateUserLocation(newLocation: FesLocation?) {
        if (lastUserLocation.value != newLocation) {
            lastUserLocation.postValue(newLocation)
        }
    }

    fun updateFesLocationButtonVisibility(isVisible: Boolean) {
        fesLocationButtonVisibility.postValue(isVisible)
    }
}
