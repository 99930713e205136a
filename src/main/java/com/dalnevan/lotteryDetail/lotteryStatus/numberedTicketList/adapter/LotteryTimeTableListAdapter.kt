/*
 * Shows one page per time box of a single performance date. Each holder binds the stage, the time
 * range and the sorted artists, and feeds the box's tickets to its own BlockInfoAdapter. A box
 * counts as disabled when its event is finished or its status is not WIN. A disabled box hides
 * vShine and passes the flag to the block adapter. notifyUpdateData replaces the list and the
 * end-time flag and rebinds everything; the PAYLOAD_CHECK_SHOW_ANIMATION payload rebinds only the
 * shine.
 */
package com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.appPattern.databinding.ItemLotteryTimetableDetailBinding
import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus
import com.dalnevan.dataMapper.getLotteryTimeBoxArtistName
import com.dalnevan.dataMapper.models.LotteryTimeTableDetail
import com.dalnevan.dataMapper.sortLotteryTimeBoxArtist
import com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.adapter.NumberedTicketListAdapter.Companion.PAYLOAD_CHECK_SHOW_ANIMATION
import com.dalnevan.style_center.StyleCenter
import com.dalnevan.style_center.helpers.StyleMutableLiveData

/**
 * The pages of one performance date on the AS12 screen: one won time box a page (stage, time,
 * artists) with its numbered tickets (block and reference) below. A time box whose event is over
 * shows disabled, without the shine.
 */
class LotteryTimeTableListAdapter :
    RecyclerView.Adapter<LotteryTimeTableListAdapter.LotteryTimeTableViewHolder>() {

    /**
     * Colours are listened to as StyleMutableLiveData from StyleCenter. Each holder gets its own
     * instance in init.
     */
    class LotteryTimeTableItemStyleModel {
        val panelColor: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().panel()
        val activeBlackColor: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().activeBlack()
        val activeBlackSubColor: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().activeBlackSub()
        val inActiveColor: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().inactive()
    }

    /**
     * True until notifyUpdateData says otherwise, so end times show by default.
     */
    private var isShowEndTime = true
    private val items = mutableListOf<LotteryTimeTableDetail>()

    inner class LotteryTimeTableViewHolder(
        private val binding: ItemLotteryTimetableDetailBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // One block adapter per holder, reused across rebinds of different boxes.
        private val blockInfoAdapter = BlockInfoAdapter()

        init {
            binding.style = LotteryTimeTableItemStyleModel()
            binding.rvBlockInfo.adapter = blockInfoAdapter
        }

        fun bind(detail: LotteryTimeTableDetail) {
            // A WIN box whose event is finished is still disabled. Both conditions are checked
            // again in bindAnimation.
            val isDisabled = detail.isEventFinished || detail.status != LotteryTimeTableStatus.WIN
            binding.isDisabled = isDisabled
            // Sorted first, so the joined name and the image both follow the sorted order, with
            // the image coming from the first artist.
            val artists = detail.event?.artists?.sortLotteryTimeBoxArtist()
            binding.tvArtistName.text = artists?.getLotteryTimeBoxArtistName() ?: ""
            binding.artistUrl = artists?.firstOrNull()?.image
            binding.tvStageName.text = detail.event?.stageName ?: ""
            // With the end time on, this gives "start - end", each formatted by getTimeOver24.
            // Otherwise only the start shows. No event gives an empty text.
            binding.tvTimeSlotInfo.text = detail.event?.let { event ->
                val start = TimerUtils.getTimeOver24(event.startAt)
                if (isShowEndTime) "$start - ${TimerUtils.getTimeOver24(event.endAt)}" else start
            } ?: ""
            // Tickets are copied into a new mutable list, and a null list is passed on as null.
            blockInfoAdapter.notifyUpdateBlockInfo(isDisabled, detail.tickets?.toMutableList())
            bindAnimation(detail)
        }

        // Computes the disabled flag itself so it can run alone on the payload path.
        fun bindAnimation(detail: LotteryTimeTableDetail) {
            val isDisabled = detail.isEventFinished || detail.status != LotteryTimeTableStatus.WIN
            binding.vShine.visibility = if (isDisabled) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotteryTimeTableViewHolder =
        LotteryTimeTableViewHolder(
            ItemLotteryTimetableDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: LotteryTimeTableViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * A partial rebind updates only the shine. Any other payload goes to super, which falls back
     * to the full bind.
     */
    override fun onBindViewHolder(holder: LotteryTimeTableViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains(PAYLOAD_CHECK_SHOW_ANIMATION)) {
            holder.bindAnimation(items[position])
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemCount(): Int = items.size

    fun notifyUpdateData(isShowEndTime: Boolean, lotteryDetails: List<LotteryTimeTableDetail>) {
        this.isShowEndTime = isShowEndTime
        items.clear()
        items.addAll(lotteryDetails)
        // There is no diffing: every page rebinds.
        notifyDataSetChanged()
    }
}
