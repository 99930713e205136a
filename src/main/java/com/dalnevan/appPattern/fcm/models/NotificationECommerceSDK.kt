package com.dalnevan.appPattern.fcm.models

/** Opens the shop (mode G) or the cloakroom (mode C) on an order. */
interface INotificationECommerceSDK : INotification {
    val subType: String
    val memberId: String
    val orderId: String
    val status: String
    val mode: String
}

data class NotificationECommerceSDK(override val festivalId: String, override val subType: String, override val memberId: String, override val orderId: String, override val status: String, override val mode: String) : INotificationECommerceSDK
