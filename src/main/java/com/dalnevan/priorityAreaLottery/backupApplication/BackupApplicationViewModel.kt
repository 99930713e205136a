package com.dalnevan.priorityAreaLottery.backupApplication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalnevan.priorityAreaLottery.base.BaseViewModel

/**
 * The e+ login step of the lottery flow (and the base of the add-tickets step): whether its
 * button can go on.
 */
open class BackupApplicationViewModel : BaseViewModel() {

    private val _isActiveButtonNext = MutableLiveData(false)
    val isActiveButtonNext: LiveData<Boolean> = _isActiveButtonNext

    fun activeButtonNext(isActive: Boolean) {
        _isActiveButtonNext.postValue(isActive)
    }
}
