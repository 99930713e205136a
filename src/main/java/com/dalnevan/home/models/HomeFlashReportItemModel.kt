package com.dalnevan.home.models

import com.dalnevan.home.style.HomeFlashReportItemStyle

/** One flash report: title, date, link, picture, tags and id. */
data class HomeFlashReportItemModel(
    var style: HomeFlashReportItemStyle,
    var title: String?,
    var date: String,
    var url: String?,
    var image: String,
    var tags: List<String>,
    var flashReportId: Int
)
