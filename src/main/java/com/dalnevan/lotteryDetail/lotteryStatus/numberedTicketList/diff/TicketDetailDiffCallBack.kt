package com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.diff

import androidx.recyclerview.widget.DiffUtil
import com.dalnevan.dataMapper.models.api.lottery.TicketDetailApi

/**
 * A ticket is the same item when its code is; its contents when the whole record is equal.
 */
class TicketDetailDiffCallBack : DiffUtil.ItemCallback<TicketDetailApi>() {
    override fun areItemsTheSame(oldItem: TicketDetailApi, newItem: TicketDetailApi): Boolean =
        oldItem.ticketInfo.code == newItem.ticketInfo.code

    override fun areContentsTheSame(oldItem: TicketDetailApi, newItem: TicketDetailApi): Boolean =
        oldItem == newItem
}
