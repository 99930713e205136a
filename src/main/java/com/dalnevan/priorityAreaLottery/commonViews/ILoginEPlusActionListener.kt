package com.dalnevan.priorityAreaLottery.commonViews

/** Told when the e+ login button of a LoginEPlusView is tapped. */
interface ILoginEPlusActionListener {
    fun onLoginEPlusRequestClicked()
}
