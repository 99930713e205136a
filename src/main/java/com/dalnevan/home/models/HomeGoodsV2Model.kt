package com.dalnevan.home.models

import com.dalnevan.home.define.Home
import com.dalnevan.home.style.HomeGoodsV2AreaStyle

/** The second goods area: buy and history, the history placed by the flags. */
data class HomeGoodsV2Model(
    var homeGoodsV2AreaStyle: HomeGoodsV2AreaStyle,
    var showBuy: Boolean,
    var showHistory: Boolean,
    var showHistoryCenter: Boolean,
    var showHistoryAlignRight: Boolean,
    override var type: Int = Home.GOODS_V2.type
) : HomeItemModel
