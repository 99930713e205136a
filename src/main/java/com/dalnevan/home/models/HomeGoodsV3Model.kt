package com.dalnevan.home.models

import com.dalnevan.home.define.Home
import com.dalnevan.home.style.HomeGoodsV3AreaStyle

/** The goods area: the shop (showProduct) and the purchase history (showHistory). */
data class HomeGoodsV3Model(
    var areaStyle: HomeGoodsV3AreaStyle,
    var showProduct: Boolean,
    var showHistory: Boolean,
    var isResale: Boolean,
    var isCasterProgram: Boolean,
    override var type: Int = Home.GOODS_V3.type
) : HomeItemModel
