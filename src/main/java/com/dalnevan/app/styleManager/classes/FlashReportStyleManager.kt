/*
 * Supplies the flash report screen's style: each list item gets a white background plus the
 * promoter item title and date colours, and the header comes from getFlashReportHeaderStyle.
 */
package com.dalnevan.app.styleManager.classes

import com.dalnevan.app.R
import com.dalnevan.app.styleManager.interfaces.IFlashReportStyleManager
import com.dalnevan.app.styleManager.style.statusBarStyle.IAppStatusBarFactory
import com.dalnevan.flashReport.styles.FlashReportHeaderStyle
import com.dalnevan.flashReport.styles.FlashReportItemStyle
import com.dalnevan.flashReport.styles.FlashReportStyle
import com.dalnevan.protocol.base.COMP

/**
 * Builds the flash report styles with the status bar style looked up for COMP.FLASH_REPORT.
 */
class FlashReportStyleManager(private val appStatusBarFactory: IAppStatusBarFactory) : IFlashReportStyleManager {
    /**
     * Item colours are passed as resource IDs, not resolved colours, and the header comes from
     * this class's own getter, so both calls return a default-built header style.
     */
    override fun getFlashReportStyle(): FlashReportStyle {
        return FlashReportStyle(
            statusBarStyle = appStatusBarFactory.getAppStatusBarStyle(COMP.FLASH_REPORT),
            flashReportItemStyle = FlashReportItemStyle(
                bgColor = R.color.white,
                textTitleColor = R.color.color_in_promoter_item_title,
                textDateColor = R.color.color_in_promoter_item_date
            ),
            headerStyle = getFlashReportHeaderStyle()
        )
    }

    override fun getFlashReportHeaderStyle(): FlashReportHeaderStyle = FlashReportHeaderStyle()
}
