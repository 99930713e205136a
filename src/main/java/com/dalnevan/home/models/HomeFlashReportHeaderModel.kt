package com.dalnevan.home.models

import com.dalnevan.home.define.Home
import com.dalnevan.home.style.HomeFlashReportHeaderStyle

/** The flash reports' title row; tapping it opens the list. */
data class HomeFlashReportHeaderModel(
    var style: HomeFlashReportHeaderStyle,
    override var type: Int = Home.FLASH_REPORT_HEADER.type
) : HomeItemModel
