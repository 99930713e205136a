/*
 * A ListAdapter over LotteryApi for AS10. It diffs rows by sale id and then by whole-record
 * equality, so only changed rows redraw. Each holder gets its own colour model once. A tap looks
 * up the item at the holder's current position and reports its id to the optional listener. bind
 * fills the name, period, slot count and a phase label chosen from lotteryStatus.
 */
package com.dalnevan.lotteryDetail.lotteryStatus.lotteryList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.ItemLotteryTicketBinding
import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.dataMapper.datasource.LotteryStatus
import com.dalnevan.dataMapper.models.api.lottery.LotteryApi
import com.dalnevan.extensions.click
import com.dalnevan.style_center.StyleCenter

/**
 * The AS10 list: one row a lottery sale (name, application period, time slots applied for, phase);
 * a tap opens the sale's application detail. A sale not yet accepting shows greyed.
 */
class LotteryListAdapter(private val listener: ILotteryListAdapterListener? = null) :
    ListAdapter<LotteryApi, LotteryListAdapter.LotteryViewHolder>(LotteryDiffCallBack()) {

    interface ILotteryListAdapterListener {
        fun onLotterySaleClicked(lotterySaleId: Int)
    }

    /**
     * The colours are read from StyleCenter when the model is built, once per holder in its init.
     */
    class LotteryItemStyleModel {
        val activeBlack = StyleCenter.getInstance().listen().color().activeBlack()
        val activeBlackSub = StyleCenter.getInstance().listen().color().activeBlackSub()
        val gray6 = StyleCenter.getInstance().listen().color().disabledGray()
        val inActive = StyleCenter.getInstance().listen().color().inactive()
    }

    private class LotteryDiffCallBack : DiffUtil.ItemCallback<LotteryApi>() {
        /**
         * The same sale id means the same row, and the row redraws only when some field of the
         * record differs.
         */
        override fun areItemsTheSame(oldItem: LotteryApi, newItem: LotteryApi): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: LotteryApi, newItem: LotteryApi): Boolean = oldItem == newItem
    }

    inner class LotteryViewHolder(private val binding: ItemLotteryTicketBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.lotteryItemStyle = LotteryItemStyleModel()
            // The position is read at tap time rather than bind time, so a row that moved reports
            // its current item. NO_POSITION, seen while a row is being removed or laid out, is
            // skipped.
            binding.root.click {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onLotterySaleClicked(getItem(position).id)
                }
            }
        }

        fun bind(lottery: LotteryApi) {
            val context = binding.root.context
            // Drives the greyed look in the layout for sales not yet accepting.
            binding.isComingSoon = lottery.lotteryStatus == LotteryStatus.COMING_SOON
            binding.tvLotteryName.text = lottery.lotteryName ?: ""
            binding.tvLotteryPeriod.text = context.getString(
                R.string.lottery_list_period, formatDate(lottery.startAt), formatDate(lottery.endAt)
            )
            // The number of time slots applied for in this sale.
            binding.tvNumberTimeSlot.text = lottery.numberApps.toString()
            binding.tvLotteryStatus.setText(
                when (lottery.lotteryStatus) {
                    LotteryStatus.COMING_SOON -> R.string.lottery_list_status_coming_soon
                    LotteryStatus.ACCEPTING_APPLICATION -> R.string.lottery_list_status_accepting
                    // Reception finished and processing share one label; any other status value
                    // falls to the "none" label.
                    LotteryStatus.FINISH_RECEPTION, LotteryStatus.PROCESSING -> R.string.lottery_list_status_finish_reception
                    LotteryStatus.FINISHED_LOTTERY -> R.string.lottery_list_status_finished
                    else -> R.string.lottery_list_status_none
                }
            )
        }

        /**
         * Parses with TYPE_16 and writes back with TYPE_14, giving an empty string whenever
         * getDateFromString returns null.
         */
        private fun formatDate(date: String?): String =
            TimerUtils.getDateFromString(date, TimerUtils.FormatType.TYPE_16)
                ?.let { TimerUtils.convertStringFromDate(it, TimerUtils.FormatType.TYPE_14) } ?: ""
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotteryViewHolder =
        LotteryViewHolder(ItemLotteryTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LotteryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
