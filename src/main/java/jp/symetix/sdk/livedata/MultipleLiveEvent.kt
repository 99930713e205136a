package jp.symetix.sdk.livedata

/**
 * The SDK's name for the common live event of several observers.
 */
typealias MultipleLiveEvent<T> = jp.symetix.edsdk.common.utils.MultipleLiveEvent<T>
