package com.dalnevan.appPattern.patternManager.notificationManager

import android.content.Intent
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.protocol.base.COMP

/**
 * Every call made by NotificationManager passes a festival id that matched a configured festival
 * name. The only exceptions are the lottery and SDK paths, which skip that check.
 */
interface INotificationManager {

    /**
     * Open map with artist
     * @param festivalId
     * @param artistId
     * @param event
     */
    fun openAreaMapWithArtist(festivalId: String, artistId: Int, event: Event)

    /**
     * Open map with venue
     * @param festivalId
     * @param congestionId
     */
    fun openAreaMapWithCongestion(festivalId: String, congestionId: Int)

    /**
     * Open Timetable tab with event id
     * @param festivalId
     * @param eventId
     */
    fun openTimetableTabWithEvent(festivalId: String, eventId: Int)

    /**
     * Open Flash report webview
     * @param festivalId
     * @param flashReportId
     */
    fun openFlashReportWebView(festivalId: String, flashReportId: Int)

    /**
     * Open home with flash report
     * @param festivalId
     * @param flashReportId
     */
    fun openHomeWithFlashReport(festivalId: String, flashReportId: Int)

    /**
     * Open promoter webview
     * @param festivalId
     * @param promoterId
     */
    fun openPromoterWebView(festivalId: String, promoterId: Int)

    /**
     * Open home with promoter
     * @param festivalId
     * @param promoterId
     * @param promoterUrl
     * @param openWebViewFlag
     */
    fun openHomeWithPromoter(festivalId: String, promoterId: Int, promoterUrl: String, openWebViewFlag: Int = 0)

    /**
     * Force hide the rating dialog
     */
    fun forceHideRatingDialog()

    /**
     * check comp is exist
     * @param comp
     * @param festivalId
     */
    fun isCompTabExistInstance(comp: COMP, festivalId: String): Boolean

    /**
     * uncheck comp loaded for waiting data sync
     * force reload data in this comp
     * @param comp
     */
    fun uncheckCompLoadedForWaitingDataSync(comp: COMP)

    /**
     * check all comp status and showing loading view
     */
    fun showCompLoadingForWaitingNotificationSync()

    /**
     * Open ECommerce SDK with purchase history detail
     * @param orderId
     */
    fun openECommerceSDKWithPurchaseHistoryDetail(orderId: String)

    /**
     * open Cloak order history detail
     * @param orderId
     */
    fun openCloakOrderHistoryDetail(orderId: String)

    /**
     * Open ECommerce SDK
     */
    fun openECommerceSDKWithFromNotification()

    /**
     * Open sale SDK with purchase history detail
     * @param orderId
     */
    fun openSaleSDKWithPurchaseHistoryDetail(orderId: String)

    /**
     * Open open stamp rally from notification
     * @param intent
     */
    fun openOpenStampRallyFromNotification(intent: Intent)

    /**
     * Open view for lottery ticket start
     * @param festivalId
     * @param lotterySaleId
     */
    fun openLotteryTicketStart(festivalId: String, lotterySaleId: Int)

    /**
     * Open view for lottery ticket result
     * @param festivalId
     * @param lotterySaleId
     */
    fun openLotteryTicketResult(festivalId: String, lotterySaleId: Int)
}
