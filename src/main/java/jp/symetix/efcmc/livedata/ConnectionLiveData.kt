/*
 * Keeps a Boolean LiveData in step with connectivity, registering a broadcast receiver only while
 * the LiveData has active observers.
 */
package jp.symetix.efcmc.livedata

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import jp.symetix.efcmc.utils.AppUtils

/**
 * Whether the device is online, updated on each connectivity change while observed.
 */
@Suppress("DEPRECATION")
class ConnectionLiveData(private val context: Context) : LiveData<Boolean>() {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Each connectivity broadcast re-reads the state rather than trusting the intent's
            // extras.
            postValue(AppUtils.isConnectedToInternet(context))
        }
    }

    override fun onActive() {
        super.onActive()
        // The current state is set at once, so an observer gets a value before any broadcast
        // arrives; setValue is allowed here because onActive runs on the main thread.
        value = AppUtils.isConnectedToInternet(context)
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onInactive() {
        super.onInactive()
        // Pairs with the register in onActive, and each new activation registers the receiver
        // again.
        context.unregisterReceiver(receiver)
    }
}
