package com.dalnevan.style_center.helpers

import androidx.lifecycle.MutableLiveData

/**
 * One styled value (a colour, a size, a flag) that screens observe; the style center posts a new
 * value when the festival's style is applied.
 */
open class StyleMutableLiveData<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
