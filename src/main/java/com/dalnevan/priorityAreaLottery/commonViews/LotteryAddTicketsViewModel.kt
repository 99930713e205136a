/*
 * Holds a fixed limit of 2 for the number of tickets allowed.
 */
package com.dalnevan.priorityAreaLottery.commonViews

import com.dalnevan.priorityAreaLottery.base.BaseViewModel

class LotteryAddTicketsViewModel : BaseViewModel() {
    val maximumNumberOfTicketAllow = 2
}
