/*
 * Turns the system's connectivity callbacks into a LiveData. onActive reads the current state and
 * registers the callback, the callback posts changes, and onInactive unregisters it. Each active
 * period therefore pairs one register with one unregister.
 */
package com.dalnevan.common.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import com.dalnevan.common.utils.NetworkUtil

/**
 * Whether the device is online: set when first observed, then follows the system's default
 * network while it has observers.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {

    private val appContext = context.applicationContext
    private val connectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Callbacks arrive off the main thread, which is why they use postValue.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(true)
        }

        override fun onLost(network: Network) {
            // Losing one network does not mean being offline, so the state is checked again
            // instead of posting false.
            postValue(NetworkUtil.isNetworkAvailable(appContext))
        }
    }

    override fun onActive() {
        // The value is set synchronously before registering, so an observer gets a current value
        // at once.
        value = NetworkUtil.isNetworkAvailable(appContext)
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        // Without this, the callback would keep firing, and holding this object, after the last
        // observer leaves.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
