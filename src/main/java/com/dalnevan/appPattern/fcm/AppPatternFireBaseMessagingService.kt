/*
 * Handles Firebase Cloud Messaging data messages for the app and keeps the server's copy of the
 * FCM token current. onMessageReceived reads the "type" key and picks one branch. Refresh-style
 * types are passed on as app-internal broadcasts on a package-prefixed action. Content types go
 * through a private send method that checks ids, builds an intent to mainClassType via
 * getGeneralIntentHandlePushes, wraps it in a PendingIntent and hands it to
 * PushNotificationHelper. The subclass supplies the context, the target activity, the gating
 * checks and every notification style. Token refresh reads and writes the stored token and version
 * through PreferencesHelper under mainContext.
 */
package com.dalnevan.appPattern.fcm

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils

import com.dalnevan.common.helper.PaletteColorSingleTon
import com.dalnevan.common.helper.PreferencesHelper
import com.dalnevan.common.utils.IntegerUtils
import com.dalnevan.common.utils.LogUtils
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.protocol.base.COMP
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * The class has no fields of its own; the only state it keeps is the token and version written
 * through PreferencesHelper, so concrete subclasses only need to fill in the abstract members.
 */
abstract class AppPatternFireBaseMessagingService : FirebaseMessagingService() {

    /**
     * Used for preferences, the broadcast action prefix, PendingIntents and notifications, so it
     * must be usable whenever a message or token refresh arrives.
     */
    abstract val mainContext: Context
    /**
     * The activity every notification tap opens; the "type" and VALUE_ID extras set by each send
     * method tell it what to show.
     */
    abstract val mainClassType: Class<*>

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // A message with no "type" key gives null, which matches no branch, so it is only logged
        // and dropped; unknown types are dropped the same way.
        val type = remoteMessage.data["type"]
        LogUtils.i("onMessageReceived " + type)
        LogUtils.d("notification onMessageReceived label = " + remoteMessage.data["analytics_label"])

        // 本 SDK 以外が実装している pattern の場合に動作しないように本 SDK の isSdkUsed で制御
        when (type) {
            "area_map_updated" -> {
                // Missing keys become empty strings throughout this method, so later code sees ""
                // rather than null; each send method decides which empty values drop the push.
                val revision = remoteMessage.data["revision"] ?: ""
                val venueIdentifier = remoteMessage.data["venue_identifier"] ?: ""
                // Receivers must register for exactly this action string, which starts with the
                // package name so each app using this class gets its own action; the extras carry
                // "type" plus the fields for that type.
                val broadcastIntent = Intent("${mainContext.packageName}com.dalnevan.appPatterncom.google.firebase.MESSAGING_EVENT")
                broadcastIntent.putExtra("type", "area_map_updated")
                broadcastIntent.putExtra("revision", revision)
                broadcastIntent.putExtra("venue_identifier", venueIdentifier)

                // Map updates are passed on only when the subclass reports a map component for
                // this venue; an empty venue identifier is still handed to the subclass to decide.
                if (isCompTabExistInstance(COMP.MAP, venueIdentifier))
                    sendBroadcast(broadcastIntent)
            }
            "congestion_information_update" -> {
                val lastUpdatedAt = remoteMessage.data["last_updated_at"] ?: ""
                val venueIdentifier = remoteMessage.data["venue_identifier"] ?: ""
                val broadcastIntent = Intent("${mainContext.packageName}com.dalnevan.appPatterncom.google.firebase.MESSAGING_EVENT")
                broadcastIntent.putExtra("type", "congestion_information_update")
                broadcastIntent.putExtra("last_updated_at", lastUpdatedAt)
                broadcastIntent.putExtra("venue_identifier", venueIdentifier)

                if (isCompTabExistInstance(COMP.MAP, venueIdentifier))
                    sendBroadcast(broadcastIntent)
            }
            "flash_report_silent" -> {
                val venueIdentifier = remoteMessage.data["venue_identifier"] ?: ""
                val lastUpdatedAt = remoteMessage.data["last_updated_at"] ?: ""
                val broadcastIntent = Intent("${mainContext.packageName}com.dalnevan.appPatterncom.google.firebase.MESSAGING_EVENT")
                broadcastIntent.putExtra("type", "flash_report_silent")
                broadcastIntent.putExtra("last_updated_at", lastUpdatedAt)
                broadcastIntent.putExtra("venue_identifier", venueIdentifier)
                // Unlike the map branches, this broadcast and the festival, news feed and
                // clear-lottery broadcasts go out with no component or venue check.
                sendBroadcast(broadcastIntent)
            }
            "festival_updated" -> {
                val revision = remoteMessage.data["revision"] ?: ""
                val venueIdentifier = remoteMessage.data["venue_identifier"] ?: ""
                val broadcastIntent = Intent("${mainContext.packageName}com.dalnevan.appPatterncom.google.firebase.MESSAGING_EVENT")
                broadcastIntent.putExtra("type", "festival_updated")
                broadcastIntent.putExtra("revision", revision)
                broadcastIntent.putExtra("venue_identifier", venueIdentifier)
                sendBroadcast(broadcastIntent)
            }
            "news_feed" -> {
                val venueIdentifier = remoteMessage.data["venue_identifier"] ?: ""
                val lastUpdatedAt = remoteMessage.data["last_updated_at"] ?: ""
                val broadcastIntent = Intent("${mainContext.packageName}com.dalnevan.appPatterncom.google.firebase.MESSAGING_EVENT")
                broadcastIntent.putExtra("type", "news_feed")
                broadcastIntent.putExtra("last_updated_at", lastUpdatedAt)
                broadcastIntent.putExtra("venue_identifier", venueIdentifier)
                sendBroadcast(broadcastIntent)
            }
            "promoter_news_created" -> {
                val id = remoteMessage.data["id"] ?: ""
                val venueIdentifier = remoteMessage.data["venue_identifier"] ?: ""
                val title = remoteMessage.data["title"] ?: ""
                val url = remoteMessage.data["url"] ?: ""
                val image = remoteMessage.data["image"] ?: ""
                val tag = remoteMessage.data["tags"]
                // splitTags strips quotes and brackets, then splits on commas. For example,
                // [\"live\",\"stage\"] becomes ["live", "stage"]. An absent key gives an empty
                // list, while an empty string gives a list holding one empty string.
                val tags = if (tag != null) splitTags(tag) else emptyList()

                // Passed on as raw text; sendPromoterNotification turns it into an Int, falling
                // back to 0.
                val isWeb = remoteMessage.data["is_web"] ?: ""

                sendPromoterNotification(id, venueIdentifier, title, tags, url, image, isWeb, remoteMessage)
            }
            "flash_report_created" -> {
                val id = remoteMessage.data["id"] ?: ""
                val venueIdentifier = remoteMessage.data["venue_identifier"] ?: ""
                val title = remoteMessage.data["title"] ?: ""
                val url = remoteMessage.data["url"] ?: ""
                val tag = remoteMessage.data["tags"]
                val tags = if (tag != null) splitTags(tag) else emptyList()


                val image = remoteMessage.data["image"] ?: ""

                sendFlashReportNotification(id, venueIdentifier, title, tags, url, image, remoteMessage)
            }
            "lottery_start" -> {
                val lotterySaleId = remoteMessage.data["lottery_sale_id"] ?: ""
                val venueIdentifier = remoteMessage.data["venue_identifier"] ?: ""
                val message = remoteMessage.data["message"] ?: ""
                // Lottery pushes are shown only when the subclass accepts this venue identifier as
                // a festival id.
                if (isFestivalIdAvailable(venueIdentifier))
                    sendLotteryTicketStartPushNotification(lotterySaleId, venueIdentifier, message, remoteMessage)
            }
            "lottery_result" -> {
                val lotterySaleId = remoteMessage.data["lottery_sale_id"] ?: ""
                val venueIdentifier = remoteMessage.data["venue_identifier"] ?: ""
                val message = remoteMessage.data["message"] ?: ""
                if (isFestivalIdAvailable(venueIdentifier))
                    sendLotteryTicketResultPushNotification(lotterySaleId, venueIdentifier, message, remoteMessage)
            }
            "clear_lottery" -> {
                val broadcastIntent = Intent("${mainContext.packageName}com.dalnevan.appPatterncom.google.firebase.MESSAGING_EVENT")
                broadcastIntent.putExtra("type", "clear_lottery")
                sendBroadcast(broadcastIntent)
            }
            "congestion_information_created" -> {
                val venueIdentifier = remoteMessage.data["venue_identifier"] ?: ""
                val level = remoteMessage.data["level"] ?: ""
                val congestionName = remoteMessage.data["congestion_point_name"] ?: ""
                val congestionDes = remoteMessage.data["description"] ?: ""
                val id = remoteMessage.data["congestion_point_id"] ?: ""
                if (isCompTabExistInstance(COMP.MAP, venueIdentifier))
                    sendCongestionNotification(venueIdentifier, level, congestionName, congestionDes, id, remoteMessage)
            }
            "timebox_cancellation" -> {
                val message = remoteMessage.data["message"] ?: ""
                val timetableId = remoteMessage.data["timetable_id"] ?: ""
                val venueIdentifier = remoteMessage.data["venue_identifier"] ?: ""
                // Timetable cancellations are gated on COMP.TIMETABLE for the venue rather than
                // COMP.MAP.
                if (isCompTabExistInstance(COMP.TIMETABLE, venueIdentifier))
                    sendTimeBoxCancelPush(timetableId, venueIdentifier, message, remoteMessage)
            }
            "jp.symetix.edsdk" -> {

                // This return leaves onMessageReceived entirely, so no fields are read and nothing
                // is posted when the subclass reports that this SDK is not used.
                if (!isSdkUsed(type))
                    return

                val subType = remoteMessage.data["sub_type"] ?: ""
                val orderType = remoteMessage.data["order_type"] ?: ""
                val memberId = remoteMessage.data["member_id"] ?: ""
                val managementNumber = remoteMessage.data["management_num"] ?: ""
                val message = remoteMessage.data["message"] ?: ""

                // Only sub_type "order" is shown; any other value, including a missing one, is
                // ignored without a log.
                if (isActiveSubType(subType))
                    sendSaleSDKPush(subType, orderType, memberId, managementNumber, message, remoteMessage)
            }
            "jp.symetix.efcmc" -> {

                if (!isSdkUsed(type))
                    return

                val subType = remoteMessage.data["sub_type"] ?: ""
                val memberId = remoteMessage.data["member_id"] ?: ""
                val orderId = remoteMessage.data["order_id"] ?: ""
                val message = remoteMessage.data["message"] ?: ""
                val status = remoteMessage.data["status"] ?: ""
                val mode = remoteMessage.data["mode"] ?: ""

                if (isActiveSubType(subType))
                    sendECommerceSDKPush(subType, memberId, orderId, message, status, mode, remoteMessage)
            }
        }
    }



    /**
     * Membership test against a one-element array, so the result is true for exactly "order".
     */
    private fun isActiveSubType(toFind: String) = toFind in arrayOf("order")

    /**
     * Callers pass the message's venue_identifier as festivalId.
     */
    abstract fun isCompTabExistInstance(comp: COMP, festivalId: String): Boolean
    abstract fun isFestivalIdAvailable(festivalId: String): Boolean
    abstract fun isSdkUsed(type: String): Boolean

    /**
     * タグを取得
     */
    private fun splitTags(str: String) =
        str.replace("\"", "").replace("[", "").replace("]", "").split(",")

    /**
     * FCM Token更新
     */
    override fun onNewToken (token: String) {
        super.onNewToken(token)
        // The stored token stays empty until saveFireBaseToken has run once, and an empty stored
        // token skips the upload below. As a result, this method only replaces a token that was
        // already registered and differs from the new one.
        val platformToken = PreferencesHelper.readString(mainContext, "FIRE_BASE_TOKEN", "")
        val versionName = PreferencesHelper.readString(mainContext, "VERSION_NAME", "")
        // When readString gives null for the version, the let block is skipped and nothing is sent
        // or logged.
        versionName?.let { version ->
            if (token != platformToken && platformToken != "") {
                LogUtils.d("FCM onNewToken token: $token and processUpdateFireBaseToken to Server")
                processUpdateFireBaseToken(token, version)
            }else{
                LogUtils.d("FCM onNewToken token: $token no need processUpdateFireBaseToken to Server")
            }
        }
    }

    private fun processUpdateFireBaseToken(fcmToken: String, version: String) {
        // For example, version "2.3.0" gives the client id "android-2.3.0", which is sent along
        // with the token.
        val cid = "android-$version"
        // The update runs through DataMapper with a callback, so saving happens only when that
        // callback reports success.
        DataMapper.getInstance().action().updateUserInfo(cid, fcmToken) { success ->
            // The token is saved only once the server has it, so a failed update is sent again
            // at the next refresh
            if (success) saveFireBaseToken(fcmToken, version)
        }
    }

    private fun saveFireBaseToken(token: String, versionName: String) {
        // Both values are written together after a successful update, so the stored version
        // matches the token the server accepted.
        PreferencesHelper.writeString(mainContext, "VERSION_NAME", versionName)
        PreferencesHelper.writeString(mainContext, "FIRE_BASE_TOKEN", token)
    }

    /**
     * プロモータータグを取得
     */
    private fun getTitleTag(title: String, tags: List<String>) : String {
        var newTitle = ""
        newTitle += title
        return newTitle
    }

    /**
     * Show 「抽選」開始のお知らせ
     */
    private fun sendLotteryTicketStartPushNotification(lotterySaleId: String, festivalId: String, message: String, remoteMessage: RemoteMessage) {
        // An empty lottery sale id drops the push before any intent is built.
        if (lotterySaleId.isEmpty()) {
            return
        }
        // A non-numeric id drops the push, as does an empty one.
        val valueId = lotterySaleId.toIntOrNull() ?: return
        // The analytics label, if any, is already on this intent; the extras below are added
        // beside it.
        val intent = getGeneralIntentHandlePushes(remoteMessage)

        // CLEAR_TOP brings an existing mainClassType instance in the task forward and closes the
        // activities above it, instead of stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val bundle = Bundle()
        bundle.putString("NOTIFICATION_SELECTED_VENUE", festivalId)
        // The receiving activity gets VALUE_ID as an Int, so only ids that parse as Int reach it.
        bundle.putInt("VALUE_ID", valueId)
        bundle.putString("type", NotificationType.NOTIFICATION_LOTTERY_START.type)
        intent.putExtras(bundle)

        // Masking with 0xfffffff keeps the low 28 bits, so the id is non-negative and below
        // 268,435,456. It repeats after about 74.6 hours, and two pushes in the same millisecond
        // share an id.
        val notificationID = (System.currentTimeMillis() and 0xfffffffL).toInt()
        // The notification id doubles as the request code, so each push gets its own
        // PendingIntent. FLAG_ONE_SHOT lets it fire once, and FLAG_IMMUTABLE stops other apps from
        // changing the intent.
        val pendingIntent = PendingIntent.getActivity(mainContext, notificationID, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        // The notification is posted from the loadBitmap callback, so it appears only when that
        // callback runs. The title is empty and the message is the body.
        PaletteColorSingleTon.getInstance().loadBitmap(mainContext, "") { bitmap ->
            PushNotificationHelper.sendPushNotificationApplyMultiLine(
                mainContext, getLotteryTicketNotificationStyle(NotificationItem("", "", "")),
                pendingIntent, "", message, bitmap, notificationID
            )
        }
    }

    /**
     * Shared by the lottery start and lottery result pushes.
     */
    abstract fun getLotteryTicketNotificationStyle(notificationItem: NotificationItem?): PushNotificationStyle

    /**
     * Show 「抽選」結果のお知らせ
     */
    private fun sendLotteryTicketResultPushNotification(lotterySaleId: String, festivalId: String, message: String, remoteMessage: RemoteMessage) {
        if (lotterySaleId.isEmpty()) {
            return
        }
        val valueId = lotterySaleId.toIntOrNull() ?: return
        val intent = getGeneralIntentHandlePushes(remoteMessage)

        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val bundle = Bundle()
        bundle.putString("NOTIFICATION_SELECTED_VENUE", festivalId)
        bundle.putInt("VALUE_ID", valueId)
        // This type value is the only difference from the start push, and it tells mainClassType
        // which screen to open.
        bundle.putString("type", NotificationType.NOTIFICATION_LOTTERY_RESULT.type)
        intent.putExtras(bundle)

        val notificationID = (System.currentTimeMillis() and 0xfffffffL).toInt()
        val pendingIntent = PendingIntent.getActivity(mainContext, notificationID, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        PaletteColorSingleTon.getInstance().loadBitmap(mainContext, "") { bitmap ->
            PushNotificationHelper.sendPushNotificationApplyMultiLine(
                mainContext, getLotteryTicketNotificationStyle(NotificationItem("", "", "")),
                pendingIntent, "", message, bitmap, notificationID
            )
        }
    }

    /**
     * Show Promoter push
     */
    private fun sendPromoterNotification(promoterId: String, festivalId: String, title: String, tags: List<String>, url: String, image: String, webViewFlag: String, remoteMessage: RemoteMessage) {
        // Both title and url are required; a push missing either is dropped without a log.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)) {
            val intent = getGeneralIntentHandlePushes(remoteMessage)
            // An empty or non-numeric id drops the push.
            val newPromoterId = promoterId.toIntOrNull() ?: return
            // For example, "1" gives 1, while "", a missing key or "abc" gives 0.
            val isWebView = if (!TextUtils.isEmpty(webViewFlag) && IntegerUtils.isInteger(webViewFlag)) webViewFlag.toInt() else 0

            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            val bundle = Bundle()
            bundle.putString("NOTIFICATION_SELECTED_VENUE", festivalId)
            bundle.putInt("VALUE_ID", newPromoterId)
            bundle.putString("url", url)
            bundle.putString("type", NotificationType.NOTIFICATION_PROMOTER.type)
            bundle.putInt("is_web", isWebView)

            intent.putExtras(bundle)

            // This replaces the ACTION_MAIN set above; the launcher category stays. Intents that
            // differ only in extras count as equal for PendingIntent matching, so the per-id
            // action keeps pushes for different items apart.
            intent.action = "action_$newPromoterId"

            val notificationId = (System.currentTimeMillis() and 0xfffffffL).toInt()
            val pendingIntent = PendingIntent.getActivity(mainContext, notificationId, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            // The image key's value is handed to loadBitmap for the picture; the title comes from
            // getTitleTag and the body is empty.
            PaletteColorSingleTon.getInstance().loadBitmap(mainContext, image) { bitmap ->
                PushNotificationHelper.sendPushNotification(
                    mainContext, getPromoterNotificationStyle(NotificationItem("", "", festivalId)),
                    pendingIntent, getTitleTag(title, tags), "", bitmap, notificationId
                )
            }
        }
    }

    abstract fun getPromoterNotificationStyle(notificationItem: NotificationItem?): PushNotificationStyle

    /**
     * Show Flash Report push
     */
    private fun sendFlashReportNotification(flashReportId: String, festivalId: String, title: String, tags: List<String>, url: String, image: String, remoteMessage: RemoteMessage) {
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)) {
            val intent = getGeneralIntentHandlePushes(remoteMessage)
            // As with promoter pushes, a missing or non-numeric id drops the push even when title
            // and url are present.
            val newFlashReportId = flashReportId.toIntOrNull() ?: return

            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            val bundle = Bundle()
            bundle.putString("NOTIFICATION_SELECTED_VENUE", festivalId)
            bundle.putInt("VALUE_ID", newFlashReportId)
            bundle.putString("url", url)
            // Flash reports carry no is_web extra, unlike promoter pushes.
            bundle.putString("type", NotificationType.NOTIFICATION_FLASH_REPORT.type)

            intent.putExtras(bundle)

            intent.action = "action_$newFlashReportId"

            val notificationID = (System.currentTimeMillis() and 0xfffffffL).toInt()
            val pendingIntent = PendingIntent.getActivity(mainContext, notificationID, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            PaletteColorSingleTon.getInstance().loadBitmap(mainContext, image) { bitmap ->
                PushNotificationHelper.sendPushNotification(
                    mainContext, getFlashReportNotificationStyle(NotificationItem("", "", festivalId)),
                    pendingIntent, getTitleTag(title, tags), "", bitmap, notificationID
                )
            }
        }

    }

    abstract fun getFlashReportNotificationStyle(notificationItem: NotificationItem?): PushNotificationStyle

    /**
     * Show TimeBox Cancel Push
     */
    private fun sendTimeBoxCancelPush(timetableId: String, festivalId: String, message: String, remoteMessage: RemoteMessage) {

        // Either value empty drops the push.
        if (TextUtils.isEmpty(timetableId) || TextUtils.isEmpty(festivalId))
            return

        // IntegerUtils.isInteger guards the toInt below; a value it rejects drops the push.
        if (!IntegerUtils.isInteger(timetableId))
            return

        val newTimetableId = timetableId.toInt()
        val intent = getGeneralIntentHandlePushes(remoteMessage)

        // Clear the top of the stack.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val bundle = Bundle()
        bundle.putInt("VALUE_ID", newTimetableId)
        bundle.putString("NOTIFICATION_SELECTED_VENUE", festivalId)
        bundle.putString("type", NotificationType.NOTIFICATION_CANCEL_TIMETABLE.type)

        intent.putExtras(bundle)

        intent.action = "action_$newTimetableId"
        // A fixed request code with FLAG_UPDATE_CURRENT and a per-id action means a later
        // cancellation for the same timetable id updates the extras of the earlier PendingIntent.
        // Different timetable ids get separate PendingIntents.
        val pendingIntent = PendingIntent.getActivity(mainContext, 1011, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val notificationID = (System.currentTimeMillis() and 0xfffffffL).toInt()
        // The message becomes the title; there is no body and no bitmap.
        PushNotificationHelper.sendPushNotification(
            mainContext, getCongestionPushNotificationStyle(NotificationItem("", "", festivalId)),
            pendingIntent, message, "", null, notificationID
        )
    }

    abstract fun getCancelPushNotificationStyle(notificationItem: NotificationItem?): PushNotificationStyle

    /**
     * Show Congestion Notification
     */
    private fun sendCongestionNotification(festivalId: String, level: String, congestionName: String, congestionDes: String, id: String, remoteMessage: RemoteMessage) {

        // The description may be empty; the other four values must not be.
        if (festivalId.isEmpty() || level.isEmpty() || congestionName.isEmpty() || id.isEmpty())
            return

        // Both must pass IntegerUtils.isInteger before the toInt calls below.
        if (!IntegerUtils.isInteger(level) || !IntegerUtils.isInteger(id))
            return

        val newLevel = level.toInt()
        val newId = id.toInt()

        val intent = getGeneralIntentHandlePushes(remoteMessage)

        // Clear the top of the stack.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val bundle = Bundle()
        bundle.putInt("VALUE_ID", newId)
        bundle.putString("NOTIFICATION_SELECTED_VENUE", festivalId)
        bundle.putString("type", NotificationType.NOTIFICATION_CONGESTION.type)

        intent.putExtras(bundle)

        // Built from the id text as received, while VALUE_ID holds its parsed Int.
        intent.action = "action_$id"
        // For example, the name "East Gate" with level 2 gives "East Gate " followed by whatever
        // getCongestionLevelName(2) returns.
        val title = congestionName + " " + getCongestionLevelName(newLevel)
        // Fixed request code 999 plus the per-id action: a new push for the same congestion point
        // updates the existing PendingIntent's extras, while different points get separate ones.
        val pendingIntent = PendingIntent.getActivity(mainContext, 999, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The picture is decoded right away from the subclass's drawable for this level, so no
        // loadBitmap callback is involved. If decodeResource cannot decode the resource, the null
        // it returns is passed on as the bitmap.
        val bitmap = BitmapFactory.decodeResource(resources, getCongestionResource(newLevel))

        val notificationID = (System.currentTimeMillis() and 0xfffffffL).toInt()
        PushNotificationHelper.sendPushNotification(
            mainContext, getCongestionPushNotificationStyle(NotificationItem("", "", festivalId)),
            pendingIntent, title, congestionDes, bitmap, notificationID
        )
    }

    abstract fun getCongestionLevelName(level: Int): String
    abstract fun getCongestionPushNotificationStyle(notificationItem: NotificationItem?): PushNotificationStyle
    /**
     * Must give a drawable resource id for the level, since the result goes straight to
     * BitmapFactory.decodeResource.
     */
    abstract fun getCongestionResource(level: Int): Int

    /**
     * ECommerce Notification
     */
    private fun sendECommerceSDKPush(subType: String, memberId: String, orderId: String, message: String, status: String, mode: String, remoteMessage: RemoteMessage) {
        // No value is checked here; every field goes into the bundle as received, empty strings
        // included.
        val intent = getGeneralIntentHandlePushes(remoteMessage)

        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val bundle = Bundle()
        bundle.putString("sub_type", subType)
        bundle.putString("member_id", memberId)
        bundle.putString("order_id", orderId)
        bundle.putString("status", status)
        bundle.putString("mode", mode)
        // The message is not put in the bundle; it is shown only as the notification title.
        bundle.putString("type", NotificationType.NOTIFICATION_E_COMMERCE_SDK.type)

        intent.putExtras(bundle)

        val notificationId = (System.currentTimeMillis() and 0xfffffffL).toInt()
        val pendingIntent = PendingIntent.getActivity(mainContext, notificationId, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        // The notification id is recorded in the SDK push history before loadBitmap runs, so it is
        // saved before the notification exists.
        SdkPushNotificationHelper.saveSdkPushHistory(mainContext, notificationId)

        PaletteColorSingleTon.getInstance().loadBitmap(mainContext, "") { bitmap ->
            PushNotificationHelper.sendPushNotification(
                mainContext, getSaleSDKNotificationStyle(NotificationItem("", "", "")),
                pendingIntent, message, "", bitmap, notificationId
            )
        }
    }

    /**
     * Sales notifications
     */
    private fun sendSaleSDKPush(subType: String, orderType: String, memberId: String, managementNumber: String, message: String, remoteMessage: RemoteMessage) {
        // Same flow as the e-commerce push, with order type and management number in place of
        // order id, status and mode.
        val intent = getGeneralIntentHandlePushes(remoteMessage)

        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val bundle = Bundle()
        bundle.putString("sub_type", subType)
        bundle.putString("order_type", orderType)
        bundle.putString("member_id", memberId)
        bundle.putString("management_num", managementNumber)
        bundle.putString("type", NotificationType.NOTIFICATION_SALE_SDK.type)

        intent.putExtras(bundle)
        val notificationId = (System.currentTimeMillis() and 0xfffffffL).toInt()

        val pendingIntent = PendingIntent.getActivity(mainContext, notificationId, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        // As with e-commerce pushes, the id is recorded before the bitmap callback posts the
        // notification.
        SdkPushNotificationHelper.saveSdkPushHistory(mainContext,notificationId)

        PaletteColorSingleTon.getInstance().loadBitmap(mainContext, "") { bitmap ->
            PushNotificationHelper.sendPushNotification(
                mainContext, getSaleSDKNotificationStyle(NotificationItem("", "", "")),
                pendingIntent, message, "", bitmap, notificationId)
        }
    }

    /**
     * Used by both SDK push types.
     */
    abstract fun getSaleSDKNotificationStyle(notificationItem: NotificationItem?): PushNotificationStyle

    /**
     * Builds the intent that opens the main class, carrying the analytics label when one is present
     */

    private fun getGeneralIntentHandlePushes(remoteMessage: RemoteMessage) : Intent {
        // An explicit intent to mainClassType, which every send method then fills with its own
        // flags, action and extras.
        val intent = Intent(mainContext, mainClassType)
        // generateFormattedValueForLabel gives "" when the key is absent, so the extra is added
        // only for a non-empty label; both calls read the same map and give the same value.
        if(generateFormattedValueForLabel(remoteMessage).isNotEmpty()){
            intent.putExtra("analytics_label", generateFormattedValueForLabel(remoteMessage))
        }
        return intent
    }


    private fun generateFormattedValueForLabel(remoteMessage: RemoteMessage) : String {
        remoteMessage.data.let {
            // A missing analytics label maps to the empty string.
            return it["analytics_label"] ?: ""
        }
    }
}
