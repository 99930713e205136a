package jp.symetix.edsdk.common.utils

import androidx.lifecycle.LiveData

/**
 * Each value of this LiveData starts the LiveData that the block makes from it; the event carries
 * the values of the latest one.
 */
fun <X, T> LiveData<X>.switchLiveEvent(block: (X) -> LiveData<T>): MultipleLiveEvent<T> {
    val result = MultipleLiveEvent<T>()
    var source: LiveData<T>? = null
    result.addSource(this) { value ->
        source?.let { result.removeSource(it) }
        val newSource = block(value)
        source = newSource
        result.addSource(newSource) { result.value = it }
    }
    return result
}

/**
 * The same with a trigger whose value the block does not need.
 */
@JvmName("switchLiveEventOn")
fun <X, T> switchLiveEvent(trigger: LiveData<X>, block: (X) -> LiveData<T>): MultipleLiveEvent<T> =
    trigger.switchLiveEvent(block)
