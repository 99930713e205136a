/*
 * Builds a fresh HomeViewStyle on each call from the status bar factory, default-built sub-styles
 * and values read from AppConfigs.
 */
package com.dalnevan.app.styleManager.classes

import android.content.Context
import com.dalnevan.app.AppConfigs
import com.dalnevan.app.styleManager.interfaces.IHomeStyleManager
import com.dalnevan.app.styleManager.style.statusBarStyle.IAppStatusBarFactory
import com.dalnevan.home.style.HomeDynamicButtonAreaStyle
import com.dalnevan.home.style.HomeFlashReportHeaderStyle
import com.dalnevan.home.style.HomeFlashReportItemAreaStyle
import com.dalnevan.home.style.HomeViewStyle
import com.dalnevan.protocol.base.COMP

/**
 * The home tab's style: its status bar, the first button area and flash report boxes (their
 * defaults), and the app's medical-interview and lottery-ticket switches.
 */
class HomeStyleManager(
    private val context: Context,
    private val appStatusBarFactory: IAppStatusBarFactory
) : IHomeStyleManager {
    /**
     * The dynamic button area starts with empty button and title maps, so no button or title is
     * set here; the medical interview switch is passed together with the day count from the
     * AppConfigs constant for days before the festival start.
     */
    override fun getHomeStyle(): HomeViewStyle {
        return HomeViewStyle(
            statusBarStyle = appStatusBarFactory.getAppStatusBarStyle(COMP.HOME),
            homeDynamicButtonAreaStyle = HomeDynamicButtonAreaStyle(hashButtons = HashMap(), hashTitles = HashMap()),
            homeFlashReportHeaderStyle = HomeFlashReportHeaderStyle(),
            homeFlashReportItemAreaStyle = HomeFlashReportItemAreaStyle(),
            isEnableMedicalInterview = AppConfigs.ENABLE_MEDICAL_INTERVIEW,
            enableLotteryTicket = AppConfigs.ENABLE_LOTTERY_TICKET,
            numberOfDaysWillShowMI = AppConfigs.NUMBER_OF_DAYS_BEFORE_FES_START_WILL_SHOW_MEDICAL_INTERVIEW
        )
    }
}
