package com.dalnevan.home.models

import com.dalnevan.home.define.Home

/** The first service button area. */
data class HomeButtonModel(
    var buttons: List<HomeButtonItemModel>,
    override var type: Int = Home.BUTTONS.type
) : HomeItemModel
