package com.dalnevan.common.commonErrorView

import androidx.lifecycle.MutableLiveData

// Each sets one field of the style a LiveData holds and posts the style again, so the error view
// observing it redraws; with no style set yet, nothing changes.

private inline fun <T : CommonErrorStyle?> MutableLiveData<T>.update(change: (CommonErrorStyle) -> Unit) {
    val style = value ?: return
    change(style)
    postValue(style)
}

fun <T : CommonErrorStyle?> iconErrorTintColor(data: MutableLiveData<T>, color: Int) =
    data.update { it.iconErrorTintColor = color }

fun <T : CommonErrorStyle?> titleColor(data: MutableLiveData<T>, color: Int) =
    data.update { it.titleColor = color }

fun <T : CommonErrorStyle?> descriptionColor(data: MutableLiveData<T>, color: Int) =
    data.update { it.descriptionColor = color }

fun <T : CommonErrorStyle?> descriptionError(data: MutableLiveData<T>, description: Int) =
    data.update { it.descriptionError = description }

fun <T : CommonErrorStyle?> btnRetryTextColor(data: MutableLiveData<T>, color: Int) =
    data.update { it.btnRetryTextColor = color }

fun <T : CommonErrorStyle?> btnRetryBackgroundDrawable(data: MutableLiveData<T>, background: Int) =
    data.update { it.btnRetryBackgroundDrawable = background }

fun <T : CommonErrorStyle?> buttonRetry(data: MutableLiveData<T>, title: Int) =
    data.update { it.btnRetryTitle = title }
