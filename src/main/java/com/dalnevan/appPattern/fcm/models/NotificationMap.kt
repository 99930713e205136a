package com.dalnevan.appPattern.fcm.models

import com.dalnevan.dataMapper.models.Event

/** Opens the area map on a watched event's artist (an event alert). */
interface INotificationMap : INotification {
    val artistId: Int
    val event: Event
}

data class NotificationMap(override val festivalId: String, override val artistId: Int, override val event: Event) : INotificationMap
