/*
 * Pairs a possibly missing published lottery status with its action.
 */
package com.dalnevan.home.viewModels

import com.dalnevan.dataMapper.datasource.PublishedLotteryStatus

data class LotteryTicketInfo(
    val status: PublishedLotteryStatus?,
    val action: LotteryTicketAction
)
