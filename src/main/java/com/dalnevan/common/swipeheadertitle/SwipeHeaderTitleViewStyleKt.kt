/*
 * Setters on a LiveData of the style: each mutates the current style object in place and posts
 * that same object, so observers see the change and the call may come from any thread. When the
 * held value is null, null is posted and nothing is set.
 */
@file:JvmName("SwipeHeaderTitleViewStyleKt")

package com.dalnevan.common.swipeheadertitle

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<SwipeHeaderTitleViewStyle?>.mainSwipeHeaderColor(value: Int) {
    // Because the same instance is mutated, back-to-back calls before dispatch both land on one
    // object even if LiveData delivers only the last post.
    postValue(this.value?.also { it.mainSwipeHeaderColor = value })
}

fun MutableLiveData<SwipeHeaderTitleViewStyle?>.imgPrevious(value: Int) {
    postValue(this.value?.also { it.imgPrevious = value })
}

fun MutableLiveData<SwipeHeaderTitleViewStyle?>.imgNext(value: Int) {
    postValue(this.value?.also { it.imgNext = value })
}

fun MutableLiveData<SwipeHeaderTitleViewStyle?>.textTitleColor(value: Int) {
    postValue(this.value?.also { it.textTitleColor = value })
}

fun MutableLiveData<SwipeHeaderTitleViewStyle?>.fontDate(value: Int) {
    postValue(this.value?.also { it.fontDate = value })
}

fun MutableLiveData<SwipeHeaderTitleViewStyle?>.secondaryContent(value: Int) {
    postValue(this.value?.also { it.secondaryContent = value })
}

fun MutableLiveData<SwipeHeaderTitleViewStyle?>.disableContent(value: Int) {
    postValue(this.value?.also { it.disableContent = value })
}
