package com.dalnevan.home.models

import com.dalnevan.home.define.Home
import com.dalnevan.home.style.HomeLineUpHeaderStyle

/** The line-up's title row, over the date swipe. */
data class HomeLineUpHeaderModel(
    var style: HomeLineUpHeaderStyle,
    var title: String,
    override var type: Int = Home.SWIPE_HEADER.type
) : HomeItemModel
