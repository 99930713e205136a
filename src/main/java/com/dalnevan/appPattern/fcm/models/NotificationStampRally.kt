package com.dalnevan.appPattern.fcm.models

import android.content.Intent

/** Opens the stamp rally with the extras of its notification. */
interface INotificationStampRally : INotification {
    val stampRallyIntent: Intent
}

data class NotificationStampRally(override val festivalId: String, override val stampRallyIntent: Intent) : INotificationStampRally
