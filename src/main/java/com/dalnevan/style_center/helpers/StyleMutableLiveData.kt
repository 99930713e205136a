package com.dalnevan.style_center.helpers

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * One styled value (a colour, a size, a flag) that screens observe; the style center posts a new
 * value when the festival's style is applied.
 */
open class StyleMutableLiveData<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    /** On the main thread (the app's start) the value is set at once, so the first screen binds it. */
    override fun postValue(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else super.postValue(value)
    }
}
