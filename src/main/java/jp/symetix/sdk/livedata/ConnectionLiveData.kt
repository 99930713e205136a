/*
 * Reports connectivity while observed: it takes the current state when it gains an observer, then
 * follows the default network's callbacks until the last observer leaves.
 */
package jp.symetix.sdk.livedata

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import jp.symetix.sdk.utils.AppUtils
import androidx.lifecycle.LiveData

/**
 * Whether the device is online, updated while observed.
 */
class ConnectionLiveData(private val context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // postValue, because these callbacks can run off the main thread, where setting value
            // would throw.
            postValue(true)
        }

        override fun onLost(network: Network) {
            // Rechecks instead of posting false, since another network may still be connected.
            postValue(AppUtils.isConnectedToInternet(context))
        }
    }

    override fun onActive() {
        super.onActive()
        value = AppUtils.isConnectedToInternet(context)
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
