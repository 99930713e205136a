package com.dalnevan.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The base of the app's view models: their work runs in the view model's scope and stops when it is cleared. */
open class BaseViewModel : ViewModel() {
    /** True while the view model loads something the screen shows a progress for. */
    val mOnLoadingLiveData = MutableLiveData<Boolean>()
}

/** The coroutine scope of viewModel: cancelled when the view model is cleared. */
fun getAppViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
