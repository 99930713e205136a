package com.dalnevan.dataMapper.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * An event stream for any number of observers: each observer gets the values set after it
 * started observing, once each; a value set before is not delivered again to a later observer
 * (a recreated view does not see the last result a second time).
 */
open class MultipleLiveEvent<T> : MediatorLiveData<T>() {

    private var setCount = 0

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, EventObserver(this, observer, setCount))
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(EventObserver(this, observer, setCount))
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        if (observer is EventObserver<*>) {
            super.removeObserver(observer)
            return
        }
        super.removeObserver(EventObserver(this, observer, 0))
    }

    @MainThread
    override fun setValue(value: T) {
        setCount++
        super.setValue(value)
    }

    private class EventObserver<V>(
        val event: MultipleLiveEvent<*>,
        val observer: Observer<in V>,
        var seen: Int
    ) : Observer<V> {
        override fun onChanged(value: V) {
            if (event.setCount > seen) {
                seen = event.setCount
                observer.onChanged(value)
            }
        }

        override fun equals(other: Any?): Boolean =
            other is EventObserver<*> && other.observer == observer

        override fun hashCode(): Int = observer.hashCode()
    }
}
