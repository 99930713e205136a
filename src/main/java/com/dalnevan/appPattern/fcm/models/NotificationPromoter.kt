package com.dalnevan.appPattern.fcm.models

/** Opens the home on a promoter's news; openWebViewFlag 1 opens it in the web view. */
interface INotificationPromoter : INotification {
    val promoterId: Int
    val promoterUrl: String
    val openWebViewFlag: Int
}

data class NotificationPromoter(override val festivalId: String, override val promoterId: Int, override val promoterUrl: String, override val openWebViewFlag: Int) : INotificationPromoter
