package com.dalnevan.priorityAreaLottery.commonViews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalnevan.priorityAreaLottery.base.BaseViewModel

/**
 * The phone number block: the number typed and whether it is a Japanese mobile or landline
 * number (0 and 9 or 10 more digits).
 */
class InputPhoneRequestViewModel : BaseViewModel() {

    private val _phoneNumber = MutableLiveData("")
    val phoneNumber: LiveData<String> = _phoneNumber

    fun updatePhoneNumber(phoneNumber: String): Boolean {
        _phoneNumber.value = phoneNumber
        return isValidPhoneNumber(phoneNumber)
    }

    fun isValidPhoneNumber(phoneNumber: String): Boolean = PHONE_NUMBER.matches(phoneNumber)

    companion object {
        private val PHONE_NUMBER = Regex("0\\d{9,10}")
    }
}
