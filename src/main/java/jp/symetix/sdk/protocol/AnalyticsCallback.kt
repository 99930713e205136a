package jp.symetix.sdk.protocol

import android.os.Bundle

/**
 * Receives the SDK's analytics events, registered with SdkManager.addAnalyticsCallback.
 */
interface AnalyticsCallback {
    fun onLogEvent(eventName: String, params: Bundle)
}
