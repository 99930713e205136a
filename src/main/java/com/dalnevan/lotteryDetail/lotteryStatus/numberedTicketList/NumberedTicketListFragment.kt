/*
 * Loads the user's won time boxes and the server time, sorts the tables by performance date, and
 * shows one date a page in a ViewPager2 kept in step with a swipeable date header. fetch() starts
 * both requests. The ticket result observer fills the pager through showTimeTables. The server
 * time observer seeds a clock that clockTick moves on one second at a time while the fragment is
 * resumed. An event id from the activity-wide view model is turned into a page and a box index,
 * then cleared, and a force-reload flag there triggers fetch and is reset.
 */
package com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.dalnevan.appPattern.databinding.FragmentNumberedTicketListBinding
import com.dalnevan.common.commonErrorView.ICommonErrorListener
import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleView
import com.dalnevan.common.utils.NetworkUtil
import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.dataMapper.models.LotteryTimeTable
import com.dalnevan.dataMapper.repository.lottery.data.Result
import com.dalnevan.lotteryDetail.LotteryApplicationShareViewModel
import com.dalnevan.lotteryDetail.extensions.getConvertedPerformanceDates
import com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.adapter.NumberedTicketListAdapter

/**
 * AS12: the won time boxes (numbered tickets) grouped by performance date, one date a page under
 * a swipeable date header, with the server clock ticking above; a requested event's date is shown
 * first.
 */
class NumberedTicketListFragment : Fragment(), NumberedTicketListAdapter.INumberedTicketListAdapterListener,
    SwipeHeaderTitleView.ISwipeHeaderTitleView {

    private lateinit var binding: FragmentNumberedTicketListBinding
    /**
     * Scoped to this fragment, unlike shareViewModel. Being lazy, it is built on first use, which
     * is onCreateView.
     */
    private val viewModel: NumberedTicketListViewModel by lazy {
        ViewModelProvider(this).get(NumberedTicketListViewModel::class.java)
    }
    /**
     * Shared with the activity's other fragments: it carries the requested event id and the AS12
     * force-reload flag.
     */
    private val shareViewModel: LotteryApplicationShareViewModel by activityViewModels()
    private val adapter = NumberedTicketListAdapter(this)
    /**
     * Kept sorted so scrollToEvent can turn an event id into a page position. It is empty until
     * the first success, so a scroll request before then finds nothing.
     */
    private var lotteryTimeTables: List<LotteryTimeTable> = emptyList()
    private val clockHandler = Handler(Looper.getMainLooper())
    /**
     * Each run adds CLOCK_STEP to the last server time and reposts itself, so the shown clock
     * advances locally between fetches. With no server time yet it only reposts. The timezone
     * falls back to an empty string.
     */
    private val clockTick = object : Runnable {
        override fun run() {
            viewModel.serverTimeMillis.value?.let { viewModel.updateServerTimeMillis(it + CLOCK_STEP, viewModel.timezone.value ?: "") }
            // Reposting after the update keeps the loop alive until onPause removes it.
            clockHandler.postDelayed(this, CLOCK_STEP)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNumberedTicketListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vpTimetable.adapter = adapter
        // Pager to header: the position check, like the one in onPageHeaderSelected, stops the two
        // views from setting each other back and forth.
        binding.vpTimetable.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (binding.swipePerformanceDate.getCurrentPosition() != position) {
                    binding.swipePerformanceDate.setPosition(position, true)
                }
            }
        })
        binding.swipePerformanceDate.setListener(this)
        binding.refreshLayout.setOnRefreshListener { fetch() }
        binding.viewError.setListener(object : ICommonErrorListener {
            override fun onClickRetry() {
                fetch()
            }
        })
        // Both branches stop the refresh spinner. Success hides the error view, and Failure hides
        // the content and shows the error view. Any other state is ignored.
        viewModel.numberedTicketListResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    binding.refreshLayout.isRefreshing = false
                    viewModel.showCommonErrorView(false)
                    showTimeTables(result.data)
                }
                is Result.Failure -> {
                    binding.refreshLayout.isRefreshing = false
                    viewModel.showContentView(false)
                    viewModel.showCommonErrorView(true)
                }
                else -> Unit
            }
        }
        // The server time text is parsed with format TYPE_16 into milliseconds. A failed request
        // leaves the clock at its previous value.
        viewModel.fetchServerTimeResult.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                val time = result.data.result
                viewModel.updateServerTimeMillis(
                    TimerUtils.getTimeInMillis(time?.time, TimerUtils.FormatType.TYPE_16),
                    time?.timezone ?: ""
                )
            }
        }
        viewModel.isShowEndTime.observe(viewLifecycleOwner) { adapter.updateShowEndTime(it == true) }
        // This can fire before the tables are loaded. The list is then empty and nothing happens,
        // so showTimeTables tries again with the same id.
        shareViewModel.indicateEventId.observe(viewLifecycleOwner) { scrollToEvent(it) }
        // Reset right after fetching, so LiveData redelivering the true value to a new observer
        // does not reload again.
        shareViewModel.isForceReloadDataAS12.observe(viewLifecycleOwner) { isForceReload ->
            if (isForceReload == true) {
                fetch()
                shareViewModel.forceReloadDataAS12(false)
            }
        }
        // Runs on every view creation, not just the first.
        fetch()
    }

    private fun fetch() {
        viewModel.fetchNumberedTicketList(NetworkUtil.isNetworkAvailable(context))
        viewModel.fetchServerTime()
    }

    private fun showTimeTables(tables: List<LotteryTimeTable>) {
        // Pages follow performance date order, whatever order the server sends them in.
        lotteryTimeTables = tables.sortedBy { it.performanceDate }
        viewModel.showEmptyView(lotteryTimeTables.isEmpty())
        viewModel.showContentView(lotteryTimeTables.isNotEmpty())
        val dates = lotteryTimeTables.getConvertedPerformanceDates()
        viewModel.updatePerformanceDateList(dates)
        binding.swipePerformanceDate.setDataSource(dates)
        adapter.notifyUpdateData(lotteryTimeTables.toMutableList(), -1)
        // A value of 0 means no request. This catches an id that arrived before the tables did.
        scrollToEvent(shareViewModel.indicateEventId.value ?: 0)
    }

    /** Shows the date page and time box of that event, when it is among the won ones. */
    private fun scrollToEvent(eventId: Int) {
        // 0 stands for no pending request.
        if (eventId == 0) return
        // For example, if event 42 is the third box of the second date, position 1 and index 2 are
        // found. The pager jumps to page 1 without animation, the adapter marks box 2 there, and
        // the id is cleared so later reloads do not jump again. Only the first match counts.
        lotteryTimeTables.forEachIndexed { position, table ->
            val index = table.lotteryDetails.indexOfFirst { it.event?.eventId == eventId }
            if (index >= 0) {
                binding.vpTimetable.setCurrentItem(position, false)
                adapter.updateTimeBoxIndex(index, position)
                shareViewModel.clearIndicateEventId()
                return
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first tick comes one second after resume. Paired with removeCallbacks in onPause,
        // the clock only runs while the screen is resumed, and one loop never stacks on another.
        clockHandler.postDelayed(clockTick, CLOCK_STEP)
    }

    override fun onPause() {
        clockHandler.removeCallbacks(clockTick)
        super.onPause()
    }

    override fun onPageLotteryTimeTableChanged(position: Int) {}

    /**
     * Reached through the listener interfaces to switch pull-to-refresh off and on.
     */
    override fun setEnableSwipeRefreshLayout(isEnable: Boolean) {
        binding.refreshLayout.isEnabled = isEnable
    }

    /**
     * Header to pager, animated. The guard mirrors the one in the page change callback.
     */
    override fun onPageHeaderSelected(position: Int) {
        if (binding.vpTimetable.currentItem != position) {
            binding.vpTimetable.setCurrentItem(position, true)
        }
    }

    companion object {
        /**
         * One second in milliseconds, used both as the tick period and as the amount added each
         * tick.
         */
        private const val CLOCK_STEP = 1000L
    }
}
