package com.dalnevan.appPattern.fcm.models

/** Opens the lottery of a sale that has started. */
interface INotificationLotteryTicketStart : INotification {
    val lotterySaleId: Int
}

data class NotificationLotteryTicketStart(override val festivalId: String, override val lotterySaleId: Int) : INotificationLotteryTicketStart
