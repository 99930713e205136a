package com.dalnevan.appPattern.fcm

/** What a push is about, as the subclass's style getters read it: its title, message and festival. */
data class NotificationItem(
    val title: String,
    val message: String,
    val fesId: String
)
