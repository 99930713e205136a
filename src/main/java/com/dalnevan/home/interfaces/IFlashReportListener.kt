package com.dalnevan.home.interfaces

/** The flash report rows: the header opens the list, an item opens its report. */
interface IFlashReportListener {
    fun onClickedToOpenFlashReport()
    fun onClickedToOpenFlashReportDetail(url: String, flashReportId: Int)
}
