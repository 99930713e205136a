package com.dalnevan.home.models

import com.dalnevan.home.define.Home

/** The list's first row: room for the header (logo, settings, switch festival) drawn over the list. */
data class HomeHeaderModel(
    var height: Int,
    override var type: Int = Home.HEADER.type
) : HomeItemModel
