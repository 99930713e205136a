/*
 * Shows a vertical list of LotteryTimeTable rows, and each row has a ViewPager2 that pages through
 * that row's lotteryDetails using its own LotteryTimeTableListAdapter, plus an "n/total" page
 * counter. The adapter holds two values that bind reads: timeBoxIndex, a pending page to jump to
 * (-1 means none), and isShowEndTime, which is passed on to every inner adapter. Payload updates
 * refresh the current page's animation or scroll each row back to page 0 without a full rebind. An
 * optional listener receives page selections and is told when the swipe refresh may be enabled.
 */
package com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.ItemNumberedTicketBinding
import com.dalnevan.dataMapper.models.LotteryTimeTable
import com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.diff.LotteryTimeTableDiffCallBack
import com.dalnevan.style_center.StyleCenter

/**
 * RVの各Itemの初期表示ページ指定
 * VP2実装
 */
class NumberedTicketListAdapter(
    private val listener: INumberedTicketListAdapterListener? = null
) : ListAdapter<LotteryTimeTable, NumberedTicketListAdapter.NumberedTicketViewHolder>(
    LotteryTimeTableDiffCallBack()
) {
    companion object {
        const val PAYLOAD_CHECK_SHOW_ANIMATION = "payload_check_show_animation"
        const val PAYLOAD_SCROLL_TO_INIT_TIME_BOX_INDEX = "payload_scroll_to_init_time_box_index"
    }

    /**
     * A value other than -1 is used once by bind, which resets it to -1 after a 100 ms delay; rows
     * bound before that reset runs all read the same index.
     */
    private var timeBoxIndex = -1
    private var isShowEndTime = true

    inner class NumberedTicketViewHolder(
        private val binding: ItemNumberedTicketBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val lotteryTimeTableListAdapter = LotteryTimeTableListAdapter()
        init {
            StyleCenter.getInstance().listen().color().activeBlackSub().value?.let {
                binding.tvPageNum.setTextColor(it)
            }
            binding.vpTimeBox.adapter = lotteryTimeTableListAdapter
            // Keeps one page on each side of the current page already built, so the neighbour that
            // the transformer moves into view has content.
            binding.vpTimeBox.offscreenPageLimit = 1
            // setup page transformer
            setPagerTransformer()
            // Register for page change
            binding.vpTimeBox.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // setup page transformer
                    if (position == 0 || position == 1) {
                        setPagerTransformer()
                    }
                    // A page has been selected
                    val itemPosition = adapterPosition
                    if (itemPosition != RecyclerView.NO_POSITION) {
                        onPageChanged(position, getItem(itemPosition).lotteryDetails.size)
                    }
                    listener?.onPageLotteryTimeTableChanged(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // The swipe refresh is enabled only while the pager is idle, and stays
                    // disabled while it is being dragged or is settling.
                    listener?.setEnableSwipeRefreshLayout(state == ViewPager2.SCROLL_STATE_IDLE)

                    // refresh the animation of the current page once scrolling stops
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        // Posting waits until the current callback and layout pass have finished
                        // before the inner adapter rebinds the settled page with the animation
                        // payload.
                        binding.vpTimeBox.post {
                            lotteryTimeTableListAdapter.notifyItemChanged(
                                binding.vpTimeBox.currentItem, PAYLOAD_CHECK_SHOW_ANIMATION
                            )
                        }
                    }
                }
            })
        }

        private fun setPagerTransformer() {
            binding.vpTimeBox.resources?.let { resource ->
                // Looking for: margin and the visible space around the side of the paged items, in px
                val pageMarginPx = resource.getDimension(R.dimen.vp_lottery_timetable_item_margin)
                val offsetPx = resource.getDimension(R.dimen.vp_lottery_timetable_next_item_visible)

                // setup
                binding.vpTimeBox.setPageTransformer { page, position ->
                    // Position the page using setTranslationX
                    page.translationX = -(pageMarginPx + offsetPx) * position
                }
            }
        }

        @SuppressLint("SetTextI18n")
        private fun onPageChanged(position: Int, pageSize: Int) {
            // Example: page index 0 in a table of 5 details shows "1/5".
            binding.tvPageNum.text = String.format("%d/%d", position + 1, pageSize)
        }

        @SuppressLint("SetTextI18n")
        fun bind(lotteryTimeTable: LotteryTimeTable, isShowEndTime: Boolean) {
            // The jump is delayed by 100 ms, so the counter below still shows the old currentItem;
            // onPageSelected updates it after the jump.
            if (timeBoxIndex != -1) {
                binding.vpTimeBox.postDelayed({
                    binding.vpTimeBox.currentItem = timeBoxIndex
                    timeBoxIndex = -1
                }, 100)
            }
            onPageChanged(binding.vpTimeBox.currentItem, lotteryTimeTable.lotteryDetails.size)
            lotteryTimeTableListAdapter.notifyUpdateData(isShowEndTime, lotteryTimeTable.lotteryDetails)
        }

        fun bindAnimation() {
            lotteryTimeTableListAdapter.notifyItemChanged(binding.vpTimeBox.currentItem, PAYLOAD_CHECK_SHOW_ANIMATION)
        }

        fun scrollToInitTimeBoxIndex() {
            // The animation refresh below runs right away on whichever page is current, before
            // this delayed reset to page 0 takes effect.
            binding.vpTimeBox.postDelayed({
                binding.vpTimeBox.currentItem = 0
            }, 100)
            bindAnimation()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberedTicketViewHolder {
        val binding = ItemNumberedTicketBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NumberedTicketViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NumberedTicketViewHolder, position: Int) {
        holder.bind(getItem(position), isShowEndTime)
    }

    override fun onBindViewHolder(
        holder: NumberedTicketViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Each known payload calls a lighter holder method; payloads that match neither constant
        // are ignored, and only an empty payload list falls through to the full bind.
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                if (it == PAYLOAD_CHECK_SHOW_ANIMATION) {
                    holder.bindAnimation()
                } else if (it == PAYLOAD_SCROLL_TO_INIT_TIME_BOX_INDEX) {
                    holder.scrollToInitTimeBoxIndex()
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // With no item animator, change notifications rebind the existing holder without a
        // crossfade, so each row's pager and its page state stay in place.
        recyclerView.itemAnimator = null
    }

    fun updateShowEndTime(isShow: Boolean) {
        isShowEndTime = isShow
        // The flag affects every row's inner adapter, so every row is rebound.
        notifyDataSetChanged()
    }

    /**
     * index is the page to jump to, and position is the outer row to rebind so that its bind
     * performs the jump; if the index has not changed, nothing is rebound.
     */
    fun updateTimeBoxIndex(index: Int, position: Int) {
        val isChanged = timeBoxIndex != index
        timeBoxIndex = index
        if (isChanged) {
            notifyItemChanged(position)
        }
    }

    fun scrollToInitTimeBoxIndex() {
        // Sends the scroll-to-start payload to every row currently in the list.
        notifyItemRangeChanged(0, itemCount, PAYLOAD_SCROLL_TO_INIT_TIME_BOX_INDEX)
    }

    fun notifyUpdateData(lotteryTimeTables: MutableList<LotteryTimeTable>, timeBoxIndex: Int) {
        val isChanged = this.timeBoxIndex != timeBoxIndex
        this.timeBoxIndex = timeBoxIndex
        submitList(lotteryTimeTables)
        if (isChanged) {
            // A new timeBoxIndex must reach the rows even when the diff sees the same tables, so a
            // full rebind follows.
            notifyDataSetChanged()
        }
    }

    /**
     * Implemented by the host to receive the selected page index and to turn its swipe refresh on
     * or off while the pagers scroll.
     */
    interface INumberedTicketListAdapterListener {
        fun onPageLotteryTimeTableChanged(position: Int)
        fun setEnableSwipeRefreshLayout(isEnable: Boolean)
    }
}
