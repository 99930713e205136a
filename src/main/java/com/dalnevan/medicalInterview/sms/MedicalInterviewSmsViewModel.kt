/*
 * Turns two user requests, verifying an OTP code and resending it, into repository calls whose
 * results the screen observes. The fragment posts a request object into one of the two
 * MutableLiveData inputs. switchMap then starts a new lottery call and exposes its Flow as
 * LiveData.
 */
package com.dalnevan.medicalInterview.sms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData

import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.api.lottery.EnterAndApplySerialResponse
import com.dalnevan.dataMapper.repository.lottery.data.Result
import com.dalnevan.priorityAreaLottery.base.BaseViewModel

class MedicalInterviewSmsViewModel : BaseViewModel() {

    var phoneNumber: MutableLiveData<String> = MutableLiveData()

    var verifyPhoneNumber: MutableLiveData<VerifyPhoneNumber> = MutableLiveData()
    /**
     * The repository call runs only while something observes this; each new VerifyPhoneNumber
     * posted replaces the previous result source.
     */
    val verifyPhoneNumberEvent: LiveData<Result<EnterAndApplySerialResponse>> =
            Transformations.switchMap(verifyPhoneNumber) {
                DataMapper.getInstance().lotteryAction()
                        .verifyPhoneNumber(it.medicalId, it.otpCode).asLiveData()
            }

    var resentOTPCode: MutableLiveData<ResentOTPCode> = MutableLiveData()
    /**
     * Same pattern as verification, but keyed by medical id and the phone number typed in the
     * resend dialog.
     */
    val resentOTPCodeEvent: LiveData<Result<EnterAndApplySerialResponse>> =
            Transformations.switchMap(resentOTPCode) {
                DataMapper.getInstance().lotteryAction()
                        .resendOtpCode(it.medicalId, it.phoneNumber).asLiveData()
            }

    /**
     * Request payload posted into resentOTPCode; fields are mutable, though only read when
     * switchMap fires.
     */
    data class ResentOTPCode(
        var medicalId: String,
        var phoneNumber: String
    )

    data class VerifyPhoneNumber(
            var medicalId: String,
            var otpCode: String
    )
}
