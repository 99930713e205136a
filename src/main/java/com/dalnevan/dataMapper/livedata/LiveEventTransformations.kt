package com.dalnevan.dataMapper.livedata

import androidx.lifecycle.LiveData

/**
 * Like switchMap: each value of this source starts the LiveData that transform returns (a
 * request), and the event delivers that request's values; a newer source value drops the older
 * request.
 */
infix fun <X, Y> LiveData<X>.switchLiveEvent(transform: (X) -> LiveData<Y>?): MultipleLiveEvent<Y> {
    val result = MultipleLiveEvent<Y>()
    var current: LiveData<Y>? = null
    result.addSource(this) { x ->
        val next = transform(x)
        if (current === next) return@addSource
        current?.let { result.removeSource(it) }
        current = next
        next?.let { source -> result.addSource(source) { y -> result.setValue(y) } }
    }
    return result
}

@JvmName("switchLiveEventOf")
fun <X, Y> switchLiveEvent(source: LiveData<X>, transform: (X) -> LiveData<Y>?): MultipleLiveEvent<Y> =
    source.switchLiveEvent(transform)
