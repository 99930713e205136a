/*
 * Describes one lottery time-table entry with its event, tickets and status, all nullable, plus a
 * mutable finished flag that defaults to false.
 */
package com.dalnevan.dataMapper.models

import com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus
import com.dalnevan.dataMapper.models.api.lottery.TicketDetailApi

data class LotteryTimeTableDetail(
        val id: Int,

        val lotterySaleId: Int,

        val event: Event?,

        var isEventFinished: Boolean = false,

        val tickets: List<TicketDetailApi>?,

        val status: LotteryTimeTableStatus?
)
