/*
 * Wraps each observer in a PendingObserver that is kept in a set. setValue flags every wrapper
 * before dispatch, and a wrapper forwards a value only when flagged, then clears the flag. A newly
 * added observer starts unflagged, so the replay LiveData gives new observers is swallowed.
 * removeObserver accepts either a wrapper or the original observer.
 */
package jp.symetix.efcmc.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * An event for several observers: each observer gets a value once, and a new observer does not
 * get the values set before it came.
 */
open class MultipleLiveEvent<T> : MediatorLiveData<T>() {

    /**
     * Every wrapper handed to super, so setValue can flag them all.
     */
    private val observers = mutableSetOf<PendingObserver<in T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = PendingObserver(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        val wrapper = PendingObserver(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        // LiveData removes the wrapper itself when its owner is destroyed, so a wrapper is dropped
        // directly.
        if (observer is PendingObserver<*>) {
            observers.remove(observer)
            super.removeObserver(observer)
            return
        }
        // Otherwise the wrapper holding an equal observer is found; only the first match is
        // removed, so an observer added twice needs two calls.
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flags go up before super dispatches, so each wrapper sees its flag during this call;
        // postValue also ends here, since it calls setValue on the main thread.
        observers.forEach { it.newValue() }
        super.setValue(t)
    }

    private class PendingObserver<T>(val observer: Observer<T>) : Observer<T> {
        private var pending = false

        fun newValue() {
            pending = true
        }

        /**
         * Redeliveries without a new setValue, such as on a lifecycle restart, find pending false
         * and are dropped.
         */
        override fun onChanged(t: T) {
            if (pending) {
                pending = false
                observer.onChanged(t)
            }
        }
    }
}
