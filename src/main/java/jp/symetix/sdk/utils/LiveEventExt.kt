/*
 * Forwards to the common switchLiveEvent. It is offered both as an extension on the trigger
 * LiveData and as a function that takes the trigger first.
 */
package jp.symetix.sdk.utils

import androidx.lifecycle.LiveData
import jp.symetix.sdk.livedata.MultipleLiveEvent
import jp.symetix.edsdk.common.utils.switchLiveEvent as commonSwitchLiveEvent

/**
 * See jp.symetix.edsdk.common.utils.switchLiveEvent.
 */
fun <X, T> LiveData<X>.switchLiveEvent(block: (X) -> LiveData<T>): MultipleLiveEvent<T> =
    commonSwitchLiveEvent(block)

/**
 * Java callers see this overload as switchLiveEventOn.
 */
@JvmName("switchLiveEventOn")
fun <X, T> switchLiveEvent(trigger: LiveData<X>, block: (X) -> LiveData<T>): MultipleLiveEvent<T> =
    trigger.commonSwitchLiveEvent(block)
