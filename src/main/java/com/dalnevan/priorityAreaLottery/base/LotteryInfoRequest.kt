/*
 * Pairs the sale id and timetable id that identify one lottery.
 */
package com.dalnevan.priorityAreaLottery.base

class LotteryInfoRequest(
    var lotterySaleId: Int?,
    var lotterySaleTimetableId: Int?
)
