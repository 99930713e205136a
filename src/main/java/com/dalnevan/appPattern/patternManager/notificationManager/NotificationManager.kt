/*
 * Turns a push-notification Intent into a typed INotification item and then hands that item to the
 * screen-opening callbacks of an INotificationManager. getNotificationItem reads the bundle's
 * "type" string and the extras for that type. For the timetable, congestion, local event, promoter
 * and flash report types it drops the item when the id is 0 or the festival id is empty or not
 * among the configured festivals. filterNotification then matches the item's interface type and
 * calls the matching open method, after optionally showing the loading view and, for some types,
 * marking a comp as not loaded. notificationIntentCheck chains the two calls, and the only state
 * kept is the constructor's callback target and festival config list.
 */
package com.dalnevan.appPattern.patternManager.notificationManager

import android.content.Intent
import android.text.TextUtils
import com.dalnevan.appPattern.configs.AppFestivalConfig
import com.dalnevan.appPattern.fcm.NotificationType
import com.dalnevan.appPattern.fcm.models.INotification
import com.dalnevan.appPattern.fcm.models.INotificationCongestion
import com.dalnevan.appPattern.fcm.models.INotificationECommerceSDK
import com.dalnevan.appPattern.fcm.models.INotificationFlashReport
import com.dalnevan.appPattern.fcm.models.INotificationLotteryTicketResult
import com.dalnevan.appPattern.fcm.models.INotificationLotteryTicketStart
import com.dalnevan.appPattern.fcm.models.INotificationMap
import com.dalnevan.appPattern.fcm.models.INotificationPromoter
import com.dalnevan.appPattern.fcm.models.INotificationSaleSDK
import com.dalnevan.appPattern.fcm.models.INotificationStampRally
import com.dalnevan.appPattern.fcm.models.INotificationTTB
import com.dalnevan.appPattern.fcm.models.NotificationCongestion
import com.dalnevan.appPattern.fcm.models.NotificationECommerceSDK
import com.dalnevan.appPattern.fcm.models.NotificationFlashReport
import com.dalnevan.appPattern.fcm.models.NotificationLotteryTicketResult
import com.dalnevan.appPattern.fcm.models.NotificationLotteryTicketStart
import com.dalnevan.appPattern.fcm.models.NotificationMap
import com.dalnevan.appPattern.fcm.models.NotificationPromoter
import com.dalnevan.appPattern.fcm.models.NotificationSaleSDK
import com.dalnevan.appPattern.fcm.models.NotificationStampRally
import com.dalnevan.appPattern.fcm.models.NotificationTTB
import com.dalnevan.common.utils.LogUtils
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.protocol.base.COMP

/**
 * Festival ids are accepted only when they equal the name of one of festivalIdentifyConfigs; a
 * null list makes every festival check fail, so every festival-bound type then yields null.
 */
class NotificationManager(private val iNotificationManager: INotificationManager, private val festivalIdentifyConfigs: List<AppFestivalConfig>?) {

    /**
     * get notification item class
     */
    fun getNotificationItem(intent: Intent?): INotification? {
        /*
         * get Bundle From intent
         */
        val bundle = intent?.extras ?: return null
        /*
         * get PushNotification type From bundle
         */
        val notificationType = bundle.getString("type")

        // The type may be null when the bundle has no "type" key; a null or unknown type matches
        // no branch below and falls through to the reset at the end.
        LogUtils.i("PushNotification type $notificationType")
        /*
         * check type has value or not
         */
        when (notificationType) {
        /**
         * type for open timetable page with selected event id
         */
            NotificationType.NOTIFICATION_CANCEL_TIMETABLE.type ->
                /*
                 * get event id From bundle
                 */
            {
                // 0 is both the default for a missing "VALUE_ID" and the value the check below
                // treats as "no id", so an event id of 0 can never produce an item.
                val eventId = bundle.getInt("VALUE_ID", 0)
                /*
                 * get selected festival id From bundle
                 */
                val festivalId = bundle.getString("NOTIFICATION_SELECTED_VENUE", "")
                // When either check fails, the branch ends without returning and control leaves
                // the when; e.g. eventId 12 with festival "X" absent from the configs clears
                // "type" and returns null.
                if (eventId != 0 && !TextUtils.isEmpty(festivalId)) {
                    if (isFestivalIdAvailable(festivalId))
                        return NotificationTTB(festivalId, eventId)
                }
            }
        /**
         * type for open map page with selected vent id
         */
            NotificationType.NOTIFICATION_CONGESTION.type ->
                /*
                 * get vent id From bundle
                 */
            {
                val ventId = bundle.getInt("VALUE_ID", 0)
                /*
                 * get selected festival id From bundle
                 */
                val festivalId = bundle.getString("NOTIFICATION_SELECTED_VENUE", "")
                // Same rule as the timetable branch: a non-zero venue id, a non-empty festival id
                // and a configured festival are all required, or the method falls through to
                // return null.
                if (ventId != 0 && !TextUtils.isEmpty(festivalId)) {
                    if (isFestivalIdAvailable(festivalId))
                        return NotificationCongestion(festivalId, ventId)
                }
            }
        /**
         * type for open map page with selected artist id
         */
            NotificationType.NOTIFICATION_LOCAL_EVENT.type ->
                /*
                 * get artist id From bundle
                 */
            {
                val artistId = bundle.getInt("VALUE_ID", 0)
                /*
                 * get selected festival id From bundle
                 */
                val festivalId = bundle.getString("NOTIFICATION_SELECTED_VENUE", "")
                /*
                 * get Event Local From bundle
                 */
                val localEvent = bundle.getParcelable<Event>("EXTRA_EVENT_LOCAL")
                // All four conditions must hold, including a parcelable "EXTRA_EVENT_LOCAL"; a
                // missing event drops the notification even when the id and festival are valid.
                if (artistId != 0 && !TextUtils.isEmpty(festivalId) && isFestivalIdAvailable(festivalId) && localEvent != null) {
                    // The map item is built only when the MAP comp tab exists for that festival;
                    // otherwise the fallback uses the event's own eventId, not the "VALUE_ID" read
                    // above, so the two ids can differ.
                    if (iNotificationManager.isCompTabExistInstance(COMP.MAP, festivalId ?: "")) {
                        return NotificationMap(festivalId ?: "", artistId, localEvent)
                    }
                    /*
                     * map tab not available, open timetable with the event instead
                     */
                    return NotificationTTB(festivalId ?: "", localEvent.eventId)
                }
            }
        /**
         * type for open home with selected promoter id
         */
            NotificationType.NOTIFICATION_PROMOTER.type ->
                /*
                 * get promoter ID From bundle
                 */
            {
                val promoterId = bundle.getInt("VALUE_ID", 0)
                /*
                 * get Promoter Url From bundle
                 */
                val promoterUrl = bundle.getString("url", "")
                /*
                 * get selected festival id From bundle
                 */
                val festivalId = bundle.getString("NOTIFICATION_SELECTED_VENUE", "")
                // getInt without a default yields 0 when "is_web" is missing, which matches the
                // default of openHomeWithPromoter's openWebViewFlag.
                val openWebViewFlag = bundle.getInt("is_web")

                // Only the id and festival are validated; promoterUrl may still be the empty
                // default and is passed on unchanged.
                if (promoterId != 0 && !TextUtils.isEmpty(festivalId)) {
                    if (isFestivalIdAvailable(festivalId))
                        return NotificationPromoter(festivalId, promoterId, promoterUrl, openWebViewFlag)
                }
            }
        /**
         * type for open flash report
         */
            NotificationType.NOTIFICATION_FLASH_REPORT.type ->
                /*
                 * get flash report ID From bundle
                 */
            {
                val flashReportId = bundle.getInt("VALUE_ID", 0)
                /*
                 * get Festival Id From bundle
                 */
                val festivalId = bundle.getString("NOTIFICATION_SELECTED_VENUE", "")
                if (flashReportId != 0 && !TextUtils.isEmpty(festivalId)) {
                    if (isFestivalIdAvailable(festivalId))
                        return NotificationFlashReport(festivalId, flashReportId)
                }
            }
        /**
         * type for open sale sdk history detail
         */
            NotificationType.NOTIFICATION_SALE_SDK.type ->
                /*
                 * get Sale Sdk type page From bundle
                 */
            {
                // No field in this branch is validated: each read defaults to an empty string and
                // the item gets an empty festival id, so this type always returns an item.
                val saleSdkType = bundle.getString("sub_type", "")
                /*
                 * get Sale Sdk order type From bundle
                 */
                val saleSdkOrderType = bundle.getString("order_type", "")
                /*
                 * get Sale Sdk member id From bundle
                 */
                val saleSdkMemberId = bundle.getString("member_id", "")
                /*
                 * get Sale Sdk management number From bundle
                 */
                val saleSdkManagementNum = bundle.getString("management_num", "")
                /*
                * return value type sale sdk
                */
                return NotificationSaleSDK("", saleSdkType, saleSdkOrderType, saleSdkMemberId, saleSdkManagementNum)
            }
        /**
         * type for open cloak history detail
         */
            NotificationType.NOTIFICATION_E_COMMERCE_SDK.type ->
                /*
                 * get E Commerce Sdk type page From bundle
                 */
            {
                val eComSdkType = bundle.getString("sub_type", "")
                /*
                 * get E Commerce Sdk order id From bundle
                 */
                val eComSdkOrderId = bundle.getString("order_id", "")
                /*
                 * get E Commerce Sdk member id From bundle
                 */
                val eComSdkMemberId = bundle.getString("member_id", "")
                /*
                 * get E Commerce Sdk status From bundle
                 */
                val eComSdkStatus = bundle.getString("status", "")
                /*
                 * get E Commerce Sdk mode From bundle
                 */
                val eComSdkMode = bundle.getString("mode", "")

                // The member id is passed before the order id, the reverse of the order they are
                // read in, so keep the constructor's parameter order in mind when changing this
                // call.
                return NotificationECommerceSDK("", eComSdkType, eComSdkMemberId, eComSdkOrderId, eComSdkStatus, eComSdkMode)
            }
            NotificationType.NOTIFICATION_STAMP_RALLY_SDK.type -> {
                // The whole intent is kept unvalidated and handed later to
                // openOpenStampRallyFromNotification, with an empty festival id.
                return NotificationStampRally("", intent)
            }
            NotificationType.NOTIFICATION_LOTTERY_START.type -> {
                // Unlike the other id-based types, lottery items skip the zero-id and festival
                // checks, so the item may carry 0 and an empty festival id.
                val lotteryId = bundle.getInt("VALUE_ID", 0)
                val festivalId = bundle.getString("NOTIFICATION_SELECTED_VENUE", "")
                return NotificationLotteryTicketStart(festivalId, lotteryId)
            }
            NotificationType.NOTIFICATION_LOTTERY_RESULT.type -> {
                val lotteryId = bundle.getInt("VALUE_ID", 0)
                val festivalId = bundle.getString("NOTIFICATION_SELECTED_VENUE", "")
                return NotificationLotteryTicketResult(festivalId, lotteryId)
            }
        }
        // This point is reached only for a null or unknown type or a failed validation, since
        // every other branch returns. Blanking "type" makes a later call on the same intent match
        // no branch.
        intent.putExtra("type", "")
        return null
    }

    /**
     * check if festivalId is available
     * @param festivalId
     */
    private fun isFestivalIdAvailable(festivalId: String?): Boolean {
        // The configs are scanned in order, comparing each name to festivalId by string equality;
        // the first match returns true, and a null festivalId can only match a config whose name
        // is null.
        festivalIdentifyConfigs?.forEach {
            if (it.name == festivalId)
                return true
        }
        return false
    }

    /**
     * handle notification from background or closed
     */
    fun notificationIntentCheck(intent: Intent, currenFes: String, isNetwork: Boolean) {
        // A null item is passed through and ignored by filterNotification. Loading is requested
        // when the item's festival differs from currenFes or isNetwork is true; e.g. current "A",
        // item festival "A" and isNetwork false show no loading view.
        getNotificationItem(intent).let {
            filterNotification(it, it?.festivalId != currenFes || isNetwork)
        }
    }

    /*
     * get notification festival id, or null if empty
     */
    fun getNotificationFesChanged(notificationItem: INotification?): String? {
        // Items built with an empty festival id, namely sale SDK, e-commerce and stamp rally,
        // always give null here, as does a null item.
        return if ((notificationItem?.festivalId?.length ?: 0) > 0) {
            notificationItem?.festivalId
        } else null
    }

    /**
     * this method is for filter comp return data from sdk when click Notification
     */
    fun filterNotification(notificationItem: INotification?, needShowLoading: Boolean = true) {
        // A null item does nothing. Otherwise the loading view is requested before any comp is
        // unchecked or any screen is opened.
        if (notificationItem != null) {
            if (needShowLoading) iNotificationManager.showCompLoadingForWaitingNotificationSync()
            when (notificationItem) {
                is INotificationTTB -> {
                    iNotificationManager.uncheckCompLoadedForWaitingDataSync(COMP.TIMETABLE)
                    iNotificationManager.openTimetableTabWithEvent(notificationItem.festivalId, notificationItem.eventId)
                }
                is INotificationCongestion -> {
                    iNotificationManager.uncheckCompLoadedForWaitingDataSync(COMP.MAP)
                    iNotificationManager.openAreaMapWithCongestion(notificationItem.festivalId, notificationItem.congestionId)
                }
                is INotificationMap -> {
                    iNotificationManager.uncheckCompLoadedForWaitingDataSync(COMP.MAP)
                    iNotificationManager.openAreaMapWithArtist(notificationItem.festivalId, notificationItem.artistId, notificationItem.event)
                }
                is INotificationPromoter -> {
                    iNotificationManager.openHomeWithPromoter(notificationItem.festivalId, notificationItem.promoterId, notificationItem.promoterUrl, notificationItem.openWebViewFlag)
                }
                is INotificationFlashReport -> {
                    iNotificationManager.openHomeWithFlashReport(notificationItem.festivalId, notificationItem.flashReportId)
                }
                is INotificationSaleSDK -> {
                    iNotificationManager.openSaleSDKWithPurchaseHistoryDetail(notificationItem.managementNum)
                }
                is INotificationStampRally -> {
                    iNotificationManager.openOpenStampRallyFromNotification(notificationItem.stampRallyIntent)
                }
                is INotificationECommerceSDK -> {
                    // Only subType "order" uses the mode: "C" or "c" opens the cloak order detail
                    // and "G" or "g" opens the e-commerce detail, while any other mode under
                    // "order" calls nothing. Every other subType, including the empty default,
                    // opens the generic e-commerce entry.
                    when (notificationItem.subType) {
                        "order" -> {
                            when (notificationItem.mode) {
                                "C" -> iNotificationManager.openCloakOrderHistoryDetail(notificationItem.orderId)
                                "G" -> iNotificationManager.openECommerceSDKWithPurchaseHistoryDetail(notificationItem.orderId)
                                "c" -> iNotificationManager.openCloakOrderHistoryDetail(notificationItem.orderId)
                                "g" -> iNotificationManager.openECommerceSDKWithPurchaseHistoryDetail(notificationItem.orderId)
                            }
                        }
                        else -> {
                            iNotificationManager.openECommerceSDKWithFromNotification()
                        }
                    }
                }
                is INotificationLotteryTicketStart -> {
                    // Lottery start unchecks the TIMETABLE comp, whereas lottery result and the
                    // promoter, flash report, sale, stamp rally and e-commerce cases call their
                    // open method without unchecking any comp.
                    iNotificationManager.uncheckCompLoadedForWaitingDataSync(COMP.TIMETABLE)
                    iNotificationManager.openLotteryTicketStart(notificationItem.festivalId, notificationItem.lotterySaleId)
                }
                is INotificationLotteryTicketResult -> {
                    iNotificationManager.openLotteryTicketResult(notificationItem.festivalId, notificationItem.lotterySaleId)
                }
            }
        }
    }
}
