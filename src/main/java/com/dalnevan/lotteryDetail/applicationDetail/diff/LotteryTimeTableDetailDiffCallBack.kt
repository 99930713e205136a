package com.dalnevan.lotteryDetail.applicationDetail.diff

import androidx.recyclerview.widget.DiffUtil
import com.dalnevan.dataMapper.models.LotteryTimeTableDetail

/**
 * A timetable row is the same item when its lottery-sale timetable id is; its contents when the
 * whole record (status, tickets) is equal.
 */
class LotteryTimeTableDetailDiffCallBack : DiffUtil.ItemCallback<LotteryTimeTableDetail>() {
    override fun areItemsTheSame(oldItem: LotteryTimeTableDetail, newItem: LotteryTimeTableDetail): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: LotteryTimeTableDetail, newItem: LotteryTimeTableDetail): Boolean =
        oldItem == newItem
}
