/*
 * Groups optional lottery sale info with its timetable details; info may be null, but items is
 * never null.
 */
package com.dalnevan.dataMapper.models

import com.dalnevan.dataMapper.models.api.lottery.LotterySale

data class LotterySaleDetail (
    val info: LotterySale?,
    val items: List<LotteryTimeTableDetail>
)
