package com.dalnevan.selectFestival.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Whether the selection screen can be closed: not when it opens because no festival is chosen yet.
 */
class SelectFestivalViewModel : ViewModel() {
    val visibleCloseButton = MutableLiveData(true)
}
