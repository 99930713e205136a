package jp.symetix.sdk.core.analytics

/**
 * An event reported through AnalyticsLogger: its id, and the fixed index some events carry.
 */
interface AnalyticsEventId {
    val id: String

    val index: Int?
        get() = null
}
