package com.dalnevan.home.models

import com.dalnevan.home.define.Home
import com.dalnevan.home.style.HomeLineUpSwipeStyle

/** The line-up's date swipe ("ALL", then each performance date). */
data class HomeLineUpSwipeModel(
    var style: HomeLineUpSwipeStyle,
    var dates: List<String>,
    override var type: Int = Home.SWIPE.type
) : HomeItemModel
