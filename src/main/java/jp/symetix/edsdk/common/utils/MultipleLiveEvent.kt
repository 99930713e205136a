/*
 * Delivery is filtered through a version count: setValue raises it, and each observer is wrapped
 * in an object that remembers the count it has seen. Registering wraps the observer with the
 * current count, so the value LiveData hands a new observer on start is dropped. Removal looks the
 * wrapper up in the map to unregister it.
 */
package jp.symetix.edsdk.common.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * A live event for several observers: each observer gets the values set after it started
 * observing, each once; a value set before it started is not replayed to it.
 */
open class MultipleLiveEvent<T> : MediatorLiveData<T>() {

    private var version = 0

    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) super.removeObserver(wrapper) else {
            wrappers.values.removeAll { it === observer }
            super.removeObserver(observer)
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        val seen = version
        val wrapper = object : Observer<T> {
            private var lastVersion = seen

            override fun onChanged(t: T) {
                // Equal versions mean a value this observer already had, such as one delivered
                // again after a lifecycle restart, so it is skipped.
                if (version > lastVersion) {
                    lastVersion = version
                    observer.onChanged(t)
                }
            }
        }
        wrappers[observer] = wrapper
        return wrapper
    }
}
