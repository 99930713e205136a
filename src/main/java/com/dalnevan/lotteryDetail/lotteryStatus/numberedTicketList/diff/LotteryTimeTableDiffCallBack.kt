package com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.diff

import androidx.recyclerview.widget.DiffUtil
import com.dalnevan.dataMapper.models.LotteryTimeTable

/**
 * One row a performance date: the same item when the date is; its contents when its time boxes
 * are equal.
 */
class LotteryTimeTableDiffCallBack : DiffUtil.ItemCallback<LotteryTimeTable>() {
    override fun areItemsTheSame(oldItem: LotteryTimeTable, newItem: LotteryTimeTable): Boolean =
        oldItem.performanceDate == newItem.performanceDate

    override fun areContentsTheSame(oldItem: LotteryTimeTable, newItem: LotteryTimeTable): Boolean =
        oldItem == newItem
}
