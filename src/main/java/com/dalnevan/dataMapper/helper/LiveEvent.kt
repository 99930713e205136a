/*
 * Wraps each observer in an ObserverWrapper held in wrappers; setValue raises every wrapper's
 * pending flag, and a wrapper forwards a value only while its flag is up, then lowers it.
 * removeObserver takes either the wrapper or the caller's observer.
 */
package com.dalnevan.dataMapper.helper

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for one-off events: each value reaches each observer once, and an observer that
 * subscribes later does not receive the value sent before it.
 */
open class LiveEvent<T> : MutableLiveData<T>() {

    private val wrappers = mutableSetOf<ObserverWrapper<in T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        wrappers.add(wrapper)
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        wrappers.add(wrapper)
        super.observeForever(wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        if (observer is ObserverWrapper<*>) {
            wrappers.remove(observer)
            super.removeObserver(observer)
            return
        }
        // Removes every wrapper of this observer, for example one added twice.
        wrappers.filter { it.observer == observer }.forEach {
            wrappers.remove(it)
            super.removeObserver(it)
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        // Flags go up before super.setValue dispatches; a new wrapper starts unflagged, so the
        // value LiveData replays to it on subscription is dropped.
        wrappers.forEach { it.pending = true }
        super.setValue(t)
    }

    private class ObserverWrapper<T>(val observer: Observer<T>) : Observer<T> {
        var pending = false

        override fun onChanged(t: T) {
            if (pending) {
                pending = false
                observer.onChanged(t)
            }
        }
    }
}
