package com.dalnevan.appPattern.fcm.models

/** Opens the timetable on an event (a cancelled time box). */
interface INotificationTTB : INotification {
    val eventId: Int
}

data class NotificationTTB(override val festivalId: String, override val eventId: Int) : INotificationTTB
