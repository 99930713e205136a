package com.dalnevan.priorityAreaLottery.loginEplus

/**
 * Told when a screen of the lottery or medical-interview flow asks to log in to e+.
 */
interface ILoginEPlusAuthListener {
    fun onClickLoginEPlus()
}
