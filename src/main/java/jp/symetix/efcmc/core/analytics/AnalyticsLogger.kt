/*
 * A single shared instance passes each event's name and bundle to every callback registered with
 * either manager. A companion helper builds the screen bundle that events carry.
 */
package jp.symetix.efcmc.core.analytics

import android.content.Context
import android.os.Bundle
import jp.symetix.efcmc.CloakManager
import jp.symetix.efcmc.EfcmcManager

/**
 * Hands the SDK's analytics events to the callbacks the host registered on EfcmcManager and
 * CloakManager.
 */
class AnalyticsLogger private constructor() {

    fun logEvent(eventIds: AnalyticsEventIds) {
        // distinct() keeps a callback registered with both managers from receiving the event
        // twice.
        val callbacks = (EfcmcManager.getAnalyticsCallback() + CloakManager.analyticsCallback).distinct()
        callbacks.forEach { it.onEvent(eventIds.stringValue, eventIds.params) }
    }

    companion object {
        private val instance = AnalyticsLogger()

        @JvmStatic
        fun getInstance(): AnalyticsLogger = instance

        @JvmStatic
        fun createAnalyticsBundleV3(context: Context, screenId: String, screenName: String, value: String): Bundle {
            return Bundle().apply {
                putString(AnalyticsParam.SCREEN_ID.stringValue, screenId)
                // An empty screen name falls back to the app's package name, and an empty value
                // leaves the key out.
                putString(AnalyticsParam.SCREEN_NAME.stringValue, screenName.ifEmpty { context.packageName })
                if (value.isNotEmpty()) putString("value", value)
            }
        }
    }
}
