/*
 * Renders application rows built from LotteryTimeTableDetail items, each showing a sorted artist
 * name and image, a timetable line (performance date, start and optional end time, stage), a
 * status label and a nested list of applied tickets. ListAdapter diffs each submitted list with
 * LotteryTimeTableDetailDiffCallBack, and every view holder owns its own style model and
 * TicketApplicationAdapter. Taps on the status label go to the optional listener, as a cancel
 * request for CAN_CANCEL rows or an open-screen request for WIN rows. The adapter-wide
 * isShowEndTime flag is read at bind time, and updateShowEndTime rebinds all rows when it changes.
 */
package com.dalnevan.lotteryDetail.applicationDetail.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.ItemApplicationDetailBinding
import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus
import com.dalnevan.dataMapper.getLotteryTimeBoxArtistName
import com.dalnevan.dataMapper.models.LotteryTimeTableDetail
import com.dalnevan.dataMapper.sortLotteryTimeBoxArtist
import com.dalnevan.extensions.click
import com.dalnevan.lotteryDetail.applicationDetail.diff.LotteryTimeTableDetailDiffCallBack
import com.dalnevan.lotteryDetail.extensions.convertPerformanceDate
import com.dalnevan.lotteryDetail.extensions.getRealPerformanceDateEnd
import com.dalnevan.lotteryDetail.extensions.getRealPerformanceDateStart
import com.dalnevan.lotteryDetail.extensions.isYearPerformanceDateSameCurrent
import com.dalnevan.style_center.StyleCenter

/**
 * The listener is optional; when it is null, status taps are ignored.
 */
class ApplicationDetailAdapter(private val listener: IApplicationDetailAdapterListener? = null) :
    ListAdapter<LotteryTimeTableDetail, ApplicationDetailAdapter.ApplicationDetailViewHolder>(
        LotteryTimeTableDetailDiffCallBack()
    ) {

    interface IApplicationDetailAdapterListener {
        fun onActionCancelLotteryApplication(lotterySaleTimeTableId: Int)
        fun onActionOpenAS12Screen(timetableId: Int)
    }

    /**
     * Each view holder builds its own instance, so these values are read from StyleCenter when the
     * holder is created and reach the layout through data binding.
     */
    class ApplicationDetailItemStyleModel {
        val panelColor = StyleCenter.getInstance().listen().color().panel()
        val panelHighLight = StyleCenter.getInstance().listen().color().panelHighLight()
        val activeBlackColor = StyleCenter.getInstance().listen().color().activeBlack()
        val activeBlackSubColor = StyleCenter.getInstance().listen().color().activeBlackSub()
        val destructiveColor = StyleCenter.getInstance().listen().color().destructive()
        val activeGreyColor = StyleCenter.getInstance().listen().color().activeGrey()
        val primaryLinkColor = StyleCenter.getInstance().listen().color().primaryLink()
        val primaryLinkHighLightColor =
            StyleCenter.getInstance().listen().color().primaryLinkHighLight()
        val disabledGrayColor = StyleCenter.getInstance().listen().color().disabledGray()
        val artistPlaceHolder = StyleCenter.getInstance().listen().resource().artistPlaceHolder()
    }

    inner class ApplicationDetailViewHolder(
        private val binding: ItemApplicationDetailBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        private val modelStyle = ApplicationDetailItemStyleModel()
        /**
         * The nested adapter lives as long as the holder and is refilled with the row's tickets on
         * every bind.
         */
        private var ticketAdapter = TicketApplicationAdapter()

        init {
            binding.applicationDetailItemStyle = modelStyle
            binding.rvTicketAppliedInfo.adapter = ticketAdapter

            // The placeholder is set only once, at creation and only if the style supplies a
            // value; the real artist image comes later through binding.artistUrl.
            modelStyle.artistPlaceHolder.value?.let { binding.ivArtist.setImageResource(it) }

            binding.tvApplicationStatus.click {
                // The item is looked up at tap time rather than captured in bind, so a recycled
                // holder acts on its current row; a stale or NO_POSITION (-1) index yields null
                // and the tap is dropped.
                val item = currentList.getOrNull(adapterPosition) ?: return@click
                if (LotteryTimeTableStatus.CAN_CANCEL == item.status) {
                    listener?.onActionCancelLotteryApplication(
                        lotterySaleTimeTableId = item.id
                    )
                } else if (LotteryTimeTableStatus.WIN == item.status) {
                    // When the event is missing, -1 is sent as the timetable id.
                    listener?.onActionOpenAS12Screen(timetableId = item.event?.eventId ?: -1)
                }
            }
        }

        fun bind(
            lotteryTimeTableDetail: LotteryTimeTableDetail,
            isShowEndTime: Boolean,
        ) {
            // The label is clickable only for CAN_CANCEL and WIN, the same two statuses the click
            // handler acts on.
            binding.tvApplicationStatus.isEnabled =
                LotteryTimeTableStatus.CAN_CANCEL == lotteryTimeTableDetail.status
                        || LotteryTimeTableStatus.WIN == lotteryTimeTableDetail.status
            // display artist info
            val artists = lotteryTimeTableDetail.event?.artists?.let {
                // When the event has no artist list, artists stays null and the name text is not
                // touched.
                lotteryTimeTableDetail.event?.artists?.sortLotteryTimeBoxArtist()
            }
            artists?.let {
                binding.tvArtistName.text = it.getLotteryTimeBoxArtistName()
            }

            // The first artist after sorting supplies the image URL; with no artists it is null.
            binding.artistUrl = artists?.firstOrNull()?.image
            binding.lotteryStatus = lotteryTimeTableDetail.status

            // This flag is computed over the whole current list, not just this item, and is passed
            // to every convertPerformanceDate call in the row.
            val isSameYear =
                currentList.isYearPerformanceDateSameCurrent()

            // display time table info
            lotteryTimeTableDetail.event?.run {
                val performanceDateStart = getRealPerformanceDateStart()
                val startTime = TimerUtils.getTimeOver24(startAt)
                // For example, an end on the same day as the start gives "- " plus the end time,
                // an end on another day gives "- " plus the end date and time, and a hidden end
                // time gives an empty string.
                val displayEndTime = if (isShowEndTime) {
                    val performanceDateEnd = getRealPerformanceDateEnd()
                    if (TimerUtils.isSameDay(performanceDateStart, performanceDateEnd)) {
                        "- ${TimerUtils.getTimeOver24(endAt)}"
                    } else {
                        "- ${
                            performanceDateEnd.convertPerformanceDate(isSameYear)
                        } ${TimerUtils.getTimeOver24(endAt)}"
                    }
                } else {
                    ""
                }
                // The four parts are joined by single spaces, so an empty end part leaves two
                // spaces between the start time and the stage name.
                binding.tvTimetableInfo.text =
                    "%s %s %s %s".format(
                        performanceDateStart.convertPerformanceDate(isSameYear), startTime, displayEndTime, stageName
                    )
            }

            // WIN and LOSE rows get 13sp semibold text; every other status gets 11sp regular.
            val isWinOrLose =
                LotteryTimeTableStatus.WIN == lotteryTimeTableDetail.status || LotteryTimeTableStatus.LOSE == lotteryTimeTableDetail.status
            // timetable row in application detail page
            binding.tvApplicationStatus.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                if (isWinOrLose) 13f else 11f
            )
            // set font
            binding.tvApplicationStatus.context?.let { context ->
                binding.tvApplicationStatus.typeface =
                    ResourcesCompat.getFont(
                        context,
                        if (isWinOrLose) R.font.sf_pro_display_semibold
                        else R.font.sf_pro_display_regular
                    )
            }

            // show lottery application number
            ticketAdapter.submitList(lotteryTimeTableDetail.tickets)
        }
    }

    /**
     * One flag is shared by all rows; it defaults to showing the end time.
     */
    private var isShowEndTime = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplicationDetailViewHolder {
        val binding = ItemApplicationDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ApplicationDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ApplicationDetailViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, isShowEndTime)
    }

    fun updateShowEndTime(isShow: Boolean) {
        isShowEndTime = isShow
        // Every row's timetable text depends on the flag, so the whole list is rebound rather than
        // diffed.
        notifyDataSetChanged()
    }
}
