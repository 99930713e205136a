package com.dalnevan.appPattern.fcm.models

/** Opens the sale SDK's purchase history on an order (its management number). */
interface INotificationSaleSDK : INotification {
    val subType: String
    val orderType: String
    val memberId: String
    val managementNum: String
}

data class NotificationSaleSDK(override val festivalId: String, override val subType: String, override val orderType: String, override val memberId: String, override val managementNum: String) : INotificationSaleSDK
