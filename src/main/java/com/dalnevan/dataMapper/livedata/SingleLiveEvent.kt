/*
 * One pending flag, raised by setValue, gates all observers: the first wrapper called after a set
 * clears it by compareAndSet and forwards the value, and the rest get nothing until the next set.
 * foreverWrappers maps each forever observer to its wrapper for removeObserver.
 */
package com.dalnevan.dataMapper.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A value delivered once: after one observer has handled it, it is not delivered again (a
 * recreated view or a second observer sees only the next value).
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    private val foreverWrappers = HashMap<Observer<in T>, Observer<T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        val wrapper = Observer<T> { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
        foreverWrappers[observer] = wrapper
        super.observeForever(wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        val registered: Observer<in T> = foreverWrappers.remove(observer) ?: observer
        super.removeObserver(registered)
    }

    @MainThread
    override fun setValue(value: T?) {
        // Raised before super.setValue dispatches; with no active observer it stays up for the
        // first one to become active.
        pending.set(true)
        super.setValue(value)
    }
}
