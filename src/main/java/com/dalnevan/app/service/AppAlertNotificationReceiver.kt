/*
 * Supplies the festival-specific pieces the shared alert receiver asks for: whether a festival has
 * a timetable tab, how the notification is styled and posted, and the classes, request code and
 * extra keys used for its intents. Sending waits for the event image to load before the
 * notification is posted.
 */
package com.dalnevan.app.service

import android.app.PendingIntent
import android.content.Context
import com.dalnevan.app.AppConfigs
import com.dalnevan.app.AppMainActivity
import com.dalnevan.app.FesIdentify
import com.dalnevan.app.R
import com.dalnevan.appPattern.eventalert.AlertNotificationReceiver
import com.dalnevan.appPattern.fcm.NotificationType
import com.dalnevan.appPattern.fcm.PushNotificationHelper
import com.dalnevan.appPattern.fcm.PushNotificationStyle
import com.dalnevan.common.helper.PaletteColorSingleTon

/**
 * The event alerts of this app: AlertManager's alarm for a watched event arrives here, and the
 * alert is posted as a notification that opens the main activity on the event.
 */
class AppAlertNotificationReceiver : AlertNotificationReceiver() {

    /**
     * Any festival ID other than the 2019 and 2020 ones, an unknown one included, falls back to
     * the 2021 switch; only the first value of each config pair is used.
     */
    override fun isTimeTableTabExistInstance(fesId: String): Boolean = when (fesId) {
        FesIdentify.FES_IDENTIFY_2019 -> AppConfigs.FESTIVAL19_ENABLE_TIMETABLE_TAB.first
        FesIdentify.FES_IDENTIFY_2020 -> AppConfigs.FESTIVAL20_ENABLE_TIMETABLE_TAB.first
        else -> AppConfigs.FESTIVAL21_ENABLE_TIMETABLE_TAB.first
    }

    override fun sendNotification(uniqueInt: Int, pendingIntent: PendingIntent, messageReceiver: String, image: String, fesId: String) {
        val context = getMainContext()
        // No artist or stage filtering is applied, and the channel UID is the package name plus a
        // fixed suffix, so com.dalnevan.app gives com.dalnevan.app_EVENT_ALERT_NOTIFICATION.
        val style = PushNotificationStyle(
            isFilterArtist = false,
            isFilterStage = false,
            filterScheduleList = null,
            filterArtistList = null,
            smallIconApp = AppFireBaseMessagingService.getSmallIconApp(fesId),
            notificationChannelId = context.getString(R.string.push_notification_channel_id),
            notificationChannelName = context.getString(R.string.push_notification_channel_description),
            notificationChannelUIDExt = "${context.packageName}_EVENT_ALERT_NOTIFICATION",
            defaultNotificationColor = R.color.color_viva21_primary
        )
        // The notification is posted from the bitmap callback, so nothing is shown until the image
        // load reports back.
        PaletteColorSingleTon.getInstance().loadBitmap(context, image) { bitmap ->
            PushNotificationHelper.sendPushNotification(context, style, pendingIntent, messageReceiver, "", bitmap, uniqueInt)
        }
    }

    /**
     * Throws NullPointerException if the inherited context is null when this is called.
     */
    override fun getMainContext(): Context = context!!

    override fun getReceiverClassType(): Class<*> = AppAlertNotificationReceiver::class.java

    override fun getMainClassType(): Class<*> = AppMainActivity::class.java

    override fun getIntentCodeLocalPush(): Int = INTENT_CODE_LOCAL_PUSH

    override fun getNotificationLocalEventValue(): String = NotificationType.NOTIFICATION_LOCAL_EVENT.type

    override fun getSelectedVenueKey(): String = "NOTIFICATION_SELECTED_VENUE"

    override fun getNotificationTypeKey(): String = "type"

    override fun getExtraEventLocalKey(): String = "EXTRA_EVENT_LOCAL"

    override fun getValueIdKey(): String = "VALUE_ID"

    companion object {
        const val INTENT_CODE_LOCAL_PUSH = 1200
    }
}
