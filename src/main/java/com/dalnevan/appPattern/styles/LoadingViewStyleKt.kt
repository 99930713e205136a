/*
 * Extensions change one colour on the LiveData's current style in place and then post that same
 * instance. When there is no current value, they post null.
 */
@file:JvmName("LoadingViewStyleKt")

package com.dalnevan.appPattern.styles

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<LoadingViewStyle>.bgColor(value: Int) {
    postValue(this.value?.also { it.bgColor = value })
}

fun MutableLiveData<LoadingViewStyle>.indeterminateTintColor(value: Int) {
    postValue(this.value?.also { it.indeterminateTintColor = value })
}
