package jp.symetix.sdk.protocol

/**
 * Implemented by the host screen that embeds the event list, to learn its height once loaded.
 */
interface EventSelectionExtProtocol {
    fun onEventLoadCompleted(frameId: Int, frameHeight: Int)
}
