package com.dalnevan.recoverApplication.enterSmsOtp

import com.dalnevan.recoverApplication.enterPhone.RAEnterPhoneViewModel

/**
 * Inherits the phone number and button state from the enter-phone model.
 */
class RAEnterSmsOtpViewModel : RAEnterPhoneViewModel() {

    /**
     * Pairs the number with the entered code.
     */
    data class VerifyPhoneNumber(var phoneNumber: String, var otpCode: String)
}
