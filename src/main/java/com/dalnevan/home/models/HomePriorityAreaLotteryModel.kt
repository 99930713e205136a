package com.dalnevan.home.models

import com.dalnevan.home.define.Home
import com.dalnevan.home.style.HomePriorityAreaLotteryStyle
import com.dalnevan.home.viewModels.LotteryTicketAction

/**
 * The priority-area lottery: shown while the lottery takes applications or shows them
 * (lotteryTicketAction AS10 or AS12), with the sale to apply for.
 */
data class HomePriorityAreaLotteryModel(
    var showAreaLottery: Boolean,
    var haveLotteryAvailableForApply: Boolean,
    var showListCenter: Boolean,
    var showListAlignRight: Boolean,
    var homePriorityAreaLotteryStyle: HomePriorityAreaLotteryStyle,
    var lotterySaleId: Int,
    var lotteryTicketAction: LotteryTicketAction,
    override var type: Int = Home.PRIORITY_AREA_LOTTERY.type
) : HomeItemModel
