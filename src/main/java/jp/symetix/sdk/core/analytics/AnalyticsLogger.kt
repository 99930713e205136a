package jp.symetix.sdk.core.analytics

import android.os.Bundle
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.protocol.AnalyticsCallback

/**
 * Hands the SDK's analytics events to the callbacks the host registered with
 * SdkManager.addAnalyticsCallback.
 */
class AnalyticsLogger private constructor() {

    /**
     * The params given here win over the ones stored on the event constant.
     */
    fun logEvent(eventId: AnalyticsEventId, params: Bundle? = null) {
        val bundle = params ?: (eventId as? AnalyticsEventIds)?.params ?: Bundle()
        eventId.index?.let { bundle.putInt("index", it) }
        ArrayList<AnalyticsCallback>(SdkManager.getAnalyticsCallback()).forEach {
            it.onLogEvent(eventId.id, bundle)
        }
    }

    companion object {
        @JvmField
        val instance = AnalyticsLogger()

        @JvmStatic
        fun getInstance(): AnalyticsLogger = instance
    }
}
