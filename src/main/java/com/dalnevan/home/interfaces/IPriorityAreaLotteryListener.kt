package com.dalnevan.home.interfaces

/** The priority-area lottery row: apply (AS10), the applications (AS12), or the timetable's guideline. */
interface IPriorityAreaLotteryListener {
    fun gotoAS10()
    fun gotoAS12()
    fun gotoTT10_1(lotterySaleId: Int)
}
