package com.dalnevan.appPattern.fcm.models

/** Opens the area map on a congestion point. */
interface INotificationCongestion : INotification {
    val congestionId: Int
}

data class NotificationCongestion(override val festivalId: String, override val congestionId: Int) : INotificationCongestion
