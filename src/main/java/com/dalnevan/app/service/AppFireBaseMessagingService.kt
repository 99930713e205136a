/*
 * Supplies the app-specific answers that the base messaging service requests through overrides.
 * These cover one notification style per push kind, the activity class and context, which festival
 * tabs exist, congestion labels and icons, and which festival ids are known. Every style getter
 * builds a new PushNotificationStyle with artist and stage filters off, the same channel id and
 * name strings and the same primary color. The styles differ only in the channel UID suffix and in
 * what they pass to the icon lookup. The icon lookup sits in the companion object, so it needs no
 * service instance, and the class keeps no state of its own.
 */
package com.dalnevan.app.service

import android.content.Context
import com.dalnevan.app.AppApplication
import com.dalnevan.app.AppConfigs
import com.dalnevan.app.AppMainActivity
import com.dalnevan.app.R
import com.dalnevan.appPattern.fcm.AppPatternFireBaseMessagingService
import com.dalnevan.appPattern.fcm.NotificationItem
import com.dalnevan.appPattern.fcm.PushNotificationStyle
import com.dalnevan.protocol.base.COMP

class AppFireBaseMessagingService : AppPatternFireBaseMessagingService() {
    /**
     * Ignores notificationItem when choosing the icon, but getSmallIconApp returns one drawable
     * for every input, so the icon matches the other styles.
     */
    override fun getLotteryTicketNotificationStyle(notificationItem: NotificationItem?): PushNotificationStyle {
        return PushNotificationStyle(
            isFilterArtist = false,
            isFilterStage = false,
            filterScheduleList = null,
            filterArtistList = null,
            smallIconApp = getSmallIconApp(""),
            notificationChannelId = getString(R.string.push_notification_channel_id),
            notificationChannelName = getString(R.string.push_notification_channel_description),
            notificationChannelUIDExt = "${packageName}_LOTTERY_TICKET_PUSH_NOTIFICATION",
            defaultNotificationColor = R.color.color_viva21_primary
        )
    }

    /**
     * The getter is evaluated on each access and always yields the same activity class.
     */
    override val mainClassType: Class<*>
        get() = AppMainActivity::class.java

    override val mainContext: Context
        get() = this

    // Every SDK type is treated as in use.
    override fun isSdkUsed(type: String): Boolean {
        // Each listed id and the fall-through return the same value; a type can only be reported
        // as unused by changing its branch to return false.
        when (type){
            "jp.symetix.edsdk" -> {
                return true
            }
            "jp.symetix.efcmc" -> {
                return true
            }
        }

        return true
    }

    /**
     * Only MAP and TIMETABLE consult AppConfigs and read the first component of the configured
     * flag. Any other COMP returns false, so it has no tab.
     */
    override fun isCompTabExistInstance(comp: COMP, festivalId: String): Boolean {
        when (comp) {
            COMP.MAP->{
                return when (festivalId) {
                    "vivalarock" -> {
                        AppConfigs.FESTIVAL19_ENABLE_MAP_TAB.first
                    }
                    "vivalarock2020" -> {
                        AppConfigs.FESTIVAL20_ENABLE_MAP_TAB.first
                    }
                    "vivalarock2021" -> {
                        AppConfigs.FESTIVAL21_ENABLE_MAP_TAB.first
                    }
                    else -> {
                        AppConfigs.FESTIVAL21_ENABLE_MAP_TAB.first
                    }
                }
            }
            COMP.TIMETABLE->{
                return when (festivalId) {
                    "vivalarock" -> {
                        AppConfigs.FESTIVAL19_ENABLE_TIMETABLE_TAB.first
                    }
                    "vivalarock2020" -> {
                        AppConfigs.FESTIVAL20_ENABLE_TIMETABLE_TAB.first
                    }
                    "vivalarock2021" -> {
                        AppConfigs.FESTIVAL21_ENABLE_TIMETABLE_TAB.first
                    }
                    else -> {
                        AppConfigs.FESTIVAL21_ENABLE_TIMETABLE_TAB.first
                    }
                }
            }
            else->{
                return false
            }
        }
    }

    override fun getCancelPushNotificationStyle(notificationItem: NotificationItem?): PushNotificationStyle {
        return PushNotificationStyle(
            isFilterArtist = false,
            isFilterStage = false,
            filterScheduleList = null,
            filterArtistList = null,
            smallIconApp = getSmallIconApp(notificationItem?.fesId),
            notificationChannelId = getString(R.string.push_notification_channel_id),
            notificationChannelName = getString(R.string.push_notification_channel_description),
            notificationChannelUIDExt = "${packageName}_CANCEL_PUSH_NOTIFICATION",
            defaultNotificationColor = R.color.color_viva21_primary
        )
    }

    /**
     * Same style as the cancel one except for the CONGESTION UID suffix.
     */
    override fun getCongestionPushNotificationStyle(notificationItem: NotificationItem?): PushNotificationStyle {
        return PushNotificationStyle(
            isFilterArtist = false,
            isFilterStage = false,
            filterScheduleList = null,
            filterArtistList = null,
            smallIconApp = getSmallIconApp(notificationItem?.fesId),
            notificationChannelId = getString(R.string.push_notification_channel_id),
            notificationChannelName = getString(R.string.push_notification_channel_description),
            notificationChannelUIDExt = "${packageName}_CONGESTION_PUSH_NOTIFICATION",
            defaultNotificationColor = R.color.color_viva21_primary
        )
    }

    /**
     * Same as the other styles except for the PROMOTER UID suffix.
     */
    override fun getPromoterNotificationStyle(notificationItem: NotificationItem?): PushNotificationStyle {
        return PushNotificationStyle(
            isFilterArtist = false,
            isFilterStage = false,
            filterScheduleList = null,
            filterArtistList = null,
            smallIconApp = getSmallIconApp(notificationItem?.fesId),
            notificationChannelId = getString(R.string.push_notification_channel_id),
            notificationChannelName = getString(R.string.push_notification_channel_description),
            notificationChannelUIDExt = "${packageName}_PROMOTER_NOTIFICATION",
            defaultNotificationColor = R.color.color_viva21_primary
        )
    }

    /**
     * Same as the other styles except for the FLASH_REPORT UID suffix.
     */
    override fun getFlashReportNotificationStyle(notificationItem: NotificationItem?): PushNotificationStyle {
        return PushNotificationStyle(
            isFilterArtist = false,
            isFilterStage = false,
            filterScheduleList = null,
            filterArtistList = null,
            smallIconApp = getSmallIconApp(notificationItem?.fesId),
            notificationChannelId = getString(R.string.push_notification_channel_id),
            notificationChannelName = getString(R.string.push_notification_channel_description),
            notificationChannelUIDExt = "${packageName}_FLASH_REPORT_NOTIFICATION",
            defaultNotificationColor = R.color.color_viva21_primary
        )
    }

    /**
     * Levels are zero-based while the resource names are one-based, e.g. level 2 maps to
     * traffic_status_3. Out-of-range values such as -1 or 7 fall back to traffic_status_1, the
     * same as level 0.
     */
    override fun getCongestionLevelName(level: Int): String {
        val string: String
        when (level) {
            0 -> string = getString(R.string.areamap_traffic_status_1)
            1 -> string = getString(R.string.areamap_traffic_status_2)
            2 -> string = getString(R.string.areamap_traffic_status_3)
            3 -> string = getString(R.string.areamap_traffic_status_4)
            4 -> string = getString(R.string.areamap_traffic_status_5)
            else -> string = getString(R.string.areamap_traffic_status_1)
        }
        return string
    }

    /**
     * Mirrors getCongestionLevelName level for level, so a label and its drawable agree; change
     * both mappings together.
     */
    override fun getCongestionResource(level: Int): Int {
        val string: Int
        when (level) {
            0 -> string = R.drawable.areamap_traffic_status_1
            1 -> string = R.drawable.areamap_traffic_status_2
            2 -> string = R.drawable.areamap_traffic_status_3
            3 -> string = R.drawable.areamap_traffic_status_4
            4 -> string = R.drawable.areamap_traffic_status_5
            else -> string = R.drawable.areamap_traffic_status_1
        }
        return string
    }

    override fun isFestivalIdAvailable(festivalId: String): Boolean {
        // Casts the running application to AppApplication, so this throws if the app uses another
        // Application class. The check is an exact string match against listIdentifies.
        return (application as AppApplication).listIdentifies.contains(festivalId)
    }

    companion object {
        // All festivals currently share the 2021 notification icon.
        fun getSmallIconApp(fesId: String?): Int {
            // Null and unmatched ids skip both branches and reach the final return.
            when(fesId){
                "vivalarock2021",-> return R.drawable.ic_small_push_notification_2021
                "vivalarock2020",-> return R.drawable.ic_small_push_notification_2021
            }

            return R.drawable.ic_small_push_notification_2021
        }
    }

    /**
     * Like the lottery style, this ignores notificationItem for the icon and differs only in its
     * SALE_SDK UID suffix.
     */
    override fun getSaleSDKNotificationStyle(notificationItem: NotificationItem?): PushNotificationStyle {
        return PushNotificationStyle(
            isFilterArtist = false,
            isFilterStage = false,
            filterScheduleList = null,
            filterArtistList = null,
            smallIconApp = getSmallIconApp(""),
            notificationChannelId = getString(R.string.push_notification_channel_id),
            notificationChannelName = getString(R.string.push_notification_channel_description),
            notificationChannelUIDExt = "${packageName}_SALE_SDK_PUSH_NOTIFICATION",
            defaultNotificationColor = R.color.color_viva21_primary
        )
    }
}
