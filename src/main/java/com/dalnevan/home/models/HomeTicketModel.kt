package com.dalnevan.home.models

import com.dalnevan.home.define.Home

/** The first ticket area: a buy and a history button. */
data class HomeTicketModel(
    var buyModel: HomeBuyModel,
    var historyModel: HomeHistoryModel,
    override var type: Int = Home.TICKET.type
) : HomeItemModel
