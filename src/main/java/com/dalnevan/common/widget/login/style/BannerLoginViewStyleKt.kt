/*
 * Extension setters on a MutableLiveData that holds a BannerLoginViewStyle. Each one changes one
 * field of the current style in place and then posts that same object, so observers are notified.
 * If the LiveData has no value yet, the assignment is skipped and null is posted.
 */
package com.dalnevan.common.widget.login.style

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.lifecycle.MutableLiveData

fun MutableLiveData<BannerLoginViewStyle>.backgroundBannerColor(@ColorInt value: Int) {
    this.value?.backgroundBannerColor = value
    // postValue hands the value to the main thread, so these setters can run on any thread.
    // Several quick calls may reach observers as a single notification.
    postValue(this.value)
}

fun MutableLiveData<BannerLoginViewStyle>.textMessageLoginColor(@ColorInt value: Int) {
    this.value?.textMessageLoginColor = value
    postValue(this.value)
}

fun MutableLiveData<BannerLoginViewStyle>.textMessageLogin(value: String) {
    this.value?.textMessageLogin = value
    postValue(this.value)
}

fun MutableLiveData<BannerLoginViewStyle>.fontTextMessage(@FontRes value: Int) {
    this.value?.fontTextMessage = value
    postValue(this.value)
}

fun MutableLiveData<BannerLoginViewStyle>.iconCloseRes(@DrawableRes value: Int) {
    this.value?.iconCloseRes = value
    postValue(this.value)
}

fun MutableLiveData<BannerLoginViewStyle>.iconRightRes(@DrawableRes value: Int) {
    this.value?.iconRightRes = value
    postValue(this.value)
}

fun MutableLiveData<BannerLoginViewStyle>.iconTintColor(@ColorInt value: Int) {
    this.value?.iconTintColor = value
    postValue(this.value)
}
