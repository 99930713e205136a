/*
 * Drives the SMS code request for recovering applications and exposes the result as getOtpEvent,
 * together with the Next-button and login flags that views observe. Callers set phoneNumber before
 * calling getOtp, because the request reads the field only when it is built.
 */
package com.dalnevan.recoverApplication.enterPhone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.livedata.MultipleLiveEvent
import com.dalnevan.dataMapper.livedata.switchLiveEvent
import com.dalnevan.dataMapper.models.api.lottery.EnterAndApplySerialResponse
import com.dalnevan.dataMapper.repository.lottery.data.Result

import com.dalnevan.dataMapper.livedata.ToggleLiveData
import com.dalnevan.priorityAreaLottery.base.BaseViewModel

open class RAEnterPhoneViewModel : BaseViewModel() {
    var phoneNumber = ""
    private var getOtpEventTrigger =
        ToggleLiveData()
    /** The SMS code asked for phoneNumber, each time getOtp is called. */
    val getOtpEvent: MultipleLiveEvent<Result<EnterAndApplySerialResponse>> = getOtpEventTrigger.switchLiveEvent {
        // phoneNumber is read here, when the request is made, so a number changed afterwards only
        // reaches the next request.
        DataMapper.lotteryAction().requestRecoverOtp(phoneNumber).asLiveData()
    }

    fun getOtp() {
        getOtpEventTrigger.toggle()
    }

    private val _isActiveButtonNext = MutableLiveData<Boolean>(false)
    val isActiveButtonNext: LiveData<Boolean> = _isActiveButtonNext
    private val _isLoginEPlus = MutableLiveData<Boolean>(false)
    val isLoginEPlus: LiveData<Boolean> = _isLoginEPlus

    fun activeButtonNext(isActive: Boolean) {
        // postValue hands the value to the main thread later, so reading value straight after this
        // call may still give the old flag.
        _isActiveButtonNext.postValue(isActive)
    }

    fun updateLoginStatus(isLoginEPlus: Boolean) {
        _isLoginEPlus.postValue(isLoginEPlus)
    }
}
