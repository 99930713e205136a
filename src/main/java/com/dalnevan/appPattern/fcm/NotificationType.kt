package com.dalnevan.appPattern.fcm

/**
 * The "type" extra of the intent a notification opens; NotificationManager reads it back. The SDK
 * types are the types their pushes and notifications carry.
 */
enum class NotificationType(val type: String) {
    NOTIFICATION_CANCEL_TIMETABLE("timebox_cancellation"),
    NOTIFICATION_CONGESTION("congestion_information_created"),
    NOTIFICATION_LOCAL_EVENT("local_event"),
    NOTIFICATION_PROMOTER("promoter_news_created"),
    NOTIFICATION_FLASH_REPORT("flash_report_created"),
    NOTIFICATION_SALE_SDK("jp.symetix.edsdk"),
    NOTIFICATION_E_COMMERCE_SDK("jp.symetix.efcmc"),
    NOTIFICATION_STAMP_RALLY_SDK("jp.symetix.stamprally"),
    NOTIFICATION_LOTTERY_START("lottery_start"),
    NOTIFICATION_LOTTERY_RESULT("lottery_result")
}
