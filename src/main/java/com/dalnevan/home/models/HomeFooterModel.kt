package com.dalnevan.home.models

import com.dalnevan.home.define.Home

/** The list's last row: room below the last artist (the player's bar, the tab bar). */
data class HomeFooterModel(
    var height: Int,
    override var type: Int = Home.FOOTER.type
) : HomeItemModel
