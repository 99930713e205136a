package com.dalnevan.appPattern.fcm.models

/** Opens the home on a flash report. */
interface INotificationFlashReport : INotification {
    val flashReportId: Int
}

data class NotificationFlashReport(override val festivalId: String, override val flashReportId: Int) : INotificationFlashReport
