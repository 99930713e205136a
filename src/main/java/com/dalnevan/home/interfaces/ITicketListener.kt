package com.dalnevan.home.interfaces

/** The ticket area's buttons: buy, purchase history and the medical interview. */
interface ITicketListener {
    fun onBuyClicked()
    fun onHistoryClicked()
    fun onMedicalInterviewClicked()
}
