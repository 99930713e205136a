/*
 * Holds whether the agree button is active, starting at false, and stores that the terms were read
 * for a lottery sale.
 */
package com.dalnevan.priorityAreaLottery.note

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.priorityAreaLottery.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LotteryNotesViewModel : BaseViewModel() {
    private val _isActiveButtonNext = MutableLiveData(false)
    val isActiveButtonNext: LiveData<Boolean> = _isActiveButtonNext

    fun activeButtonNext(isActive: Boolean) {
        // postValue hands the value to the main thread later, so observers see it after the
        // current main-thread work ends.
        _isActiveButtonNext.postValue(isActive)
    }

    fun readTermWithLotteryId(lotteryId: Int){
        // GlobalScope means the write is not tied to this view model's lifetime, and the caller
        // returns at once on the IO dispatcher.
        GlobalScope.launch(Dispatchers.IO){
            DataMapper.getInstance().action().updateLotterySaleReadTerm(lotteryId, true)
        }
    }
}
