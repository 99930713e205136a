package com.dalnevan.priorityAreaLottery.commonViews

/** Told as the phone number of an InputPhoneRequestView is typed and when it is confirmed. */
interface IInputPhoneActionListener {
    fun onAfterPhoneEntered(validated: Boolean)
    fun onUserClickedDone(phoneNumber: String)
}
