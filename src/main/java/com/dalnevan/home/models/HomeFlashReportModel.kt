package com.dalnevan.home.models

import com.dalnevan.home.define.Home

/** The latest flash reports (three at most). */
data class HomeFlashReportModel(
    var items: List<HomeFlashReportItemModel>,
    override var type: Int = Home.FLASH_REPORT.type
) : HomeItemModel
