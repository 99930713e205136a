package com.dalnevan.appPattern.fcm.models

/** Opens the result of a sale's lottery. */
interface INotificationLotteryTicketResult : INotification {
    val lotterySaleId: Int
}

data class NotificationLotteryTicketResult(override val festivalId: String, override val lotterySaleId: Int) : INotificationLotteryTicketResult
