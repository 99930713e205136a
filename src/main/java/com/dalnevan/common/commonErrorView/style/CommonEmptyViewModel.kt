package com.dalnevan.common.commonErrorView.style

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State of an empty view: the height its content takes. */
class CommonEmptyViewModel : ViewModel() {
    val heightContentView = MutableLiveData<Int>()
}
