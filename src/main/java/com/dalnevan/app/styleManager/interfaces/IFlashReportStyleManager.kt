package com.dalnevan.app.styleManager.interfaces

import com.dalnevan.flashReport.styles.FlashReportHeaderStyle
import com.dalnevan.flashReport.styles.FlashReportStyle

/** Gives the flash report screen its style. */
interface IFlashReportStyleManager {
    fun getFlashReportStyle(): FlashReportStyle
    fun getFlashReportHeaderStyle(): FlashReportHeaderStyle
}
