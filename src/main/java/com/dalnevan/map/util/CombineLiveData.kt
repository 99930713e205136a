/*
 * Merges two LiveData sources into one stream of Pairs that emits whenever either source changes,
 * pairing the new value with the other source's last cached non-null value.
 */
package com.dalnevan.map.util

import android.util.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class CombineLiveData<A, B>(
    liveData1: LiveData<A>,
    liveData2: LiveData<B>
) : MediatorLiveData<Pair<A, B>>() {

    private var firstValue: A? = null
    private var secondValue: B? = null

    init {
        value = Pair.create(firstValue, secondValue)
        addSource(liveData1, Observer<A> {
            if (it != null) {
                firstValue = it
            }
            // The pair carries the raw emitted value, so a null shows up here even though
            // firstValue keeps the earlier non-null one.
            setValue(Pair.create(it, secondValue))
        })
        addSource(liveData2, Observer<B> {
            if (it != null) {
                secondValue = it
            }
            setValue(Pair.create(firstValue, it))
        })
    }

}
