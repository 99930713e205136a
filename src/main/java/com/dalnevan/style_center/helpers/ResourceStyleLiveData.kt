package com.dalnevan.style_center.helpers

/** One styled drawable resource id that screens observe; null until a style gives one. */
class ResourceStyleLiveData<T> : StyleMutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
