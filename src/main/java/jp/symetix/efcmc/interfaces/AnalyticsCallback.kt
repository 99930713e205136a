package jp.symetix.efcmc.interfaces

import android.os.Bundle

/**
 * Registered by the host to receive the SDK's screen and action events.
 */
interface AnalyticsCallback {
    fun onEvent(eventName: String, params: Bundle?)
}
