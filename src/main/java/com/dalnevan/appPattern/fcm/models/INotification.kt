package com.dalnevan.appPattern.fcm.models

/** A tapped notification, read back from its intent: the festival it belongs to ("" for the SDKs' ones). */
interface INotification {
    val festivalId: String
}
