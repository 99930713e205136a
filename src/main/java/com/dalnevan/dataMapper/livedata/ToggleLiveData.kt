package com.dalnevan.dataMapper.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A trigger: each toggle flips the value, so every call emits a change that a switchLiveEvent
 * turns into a new request.
 */
class ToggleLiveData : MutableLiveData<Boolean>() {

    fun toggle() {
        postValue(!(value ?: false))
    }
}
