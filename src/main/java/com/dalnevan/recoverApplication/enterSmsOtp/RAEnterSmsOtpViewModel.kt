/*
 * Adds code verification to the phone view model. verify bundles the current phoneNumber with the
 * typed code into the trigger, and each new trigger value becomes a recoverApplication call whose
 * results arrive through verifyEvent.
 */
package com.dalnevan.recoverApplication.enterSmsOtp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.livedata.MultipleLiveEvent
import com.dalnevan.dataMapper.livedata.switchLiveEvent
import com.dalnevan.dataMapper.models.api.lottery.EnterAndApplySerialResponse
import com.dalnevan.dataMapper.repository.lottery.data.Result
import com.dalnevan.recoverApplication.enterPhone.RAEnterPhoneViewModel

class RAEnterSmsOtpViewModel : RAEnterPhoneViewModel() {

    /**
     * The number and the code are captured together, so a later change to phoneNumber does not
     * affect a request already made.
     */
    data class VerifyPhoneNumber(var phoneNumber: String, var otpCode: String)

    private val verifyTrigger = MutableLiveData<VerifyPhoneNumber>()

    /** The recovery with the number and the code entered, each time verify is called. */
    val verifyEvent: MultipleLiveEvent<Result<EnterAndApplySerialResponse>> = verifyTrigger.switchLiveEvent {
        DataMapper.lotteryAction().recoverApplication(it.phoneNumber, it.otpCode).asLiveData()
    }

    fun verify(otpCode: String) {
        // Assigning value, unlike postValue, must happen on the main thread.
        verifyTrigger.value = VerifyPhoneNumber(phoneNumber, otpCode)
    }
}
