/*
 * Hosts a child timetable screen for one stage inside the stage detail screen and relays some of
 * its callbacks to the parent. The stage id, event id, performance date and view style travel
 * through the arguments bundle built by newInstance. onCreate reads that bundle and pushes the
 * style into the view model. onViewCreated then builds or reuses the child TimeTableFragment from
 * those values, so the arguments must be read before the view is created. Among the timetable
 * listener callbacks, artist detail, artist player, rating tracking and isMeAtTop go to the parent
 * listener, while the rest do nothing.
 */
package com.dalnevan.map.view.stageDetail.view.timeTable

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dalnevan.common.utils.LogUtils
import com.dalnevan.map.R
import com.dalnevan.map.databinding.FragmentStageTimeTableBinding
import com.dalnevan.map.view.stageDetail.StageMapDetailFragment
import com.dalnevan.map.view.stageDetail.listener.StageMapDetailListener
import com.dalnevan.map.view.stageDetail.style.StageMapDetailViewStyle
import com.dalnevan.protocol.listener.ITimeTableListener
import com.dalnevan.timetable.TimeTableBuilder
import com.dalnevan.timetable.styles.BottomSheetStyle
import com.dalnevan.timetable.styles.TimeTableCompStyle
import com.dalnevan.timetable.styles.TimeTableCoreViewStyle
import com.dalnevan.timetable.styles.TimeTableViewStyle
import com.dalnevan.timetable.ui.TimeTableFragment
import java.util.Hashtable

internal class StageTimeTableFragment : Fragment(), ITimeTableListener {
    private lateinit var stageTimeTableViewModel: StageTimeTableViewModel
    private lateinit var binding: FragmentStageTimeTableBinding
    private var iStageDetailClickListener: StageMapDetailListener? = null
    private var stageId: Int = 0
    private var eventId: Int = 0
    private var timeTableFragment: TimeTableFragment? = null
    private var performanceDate: String = ""
    private var stageMapDetailViewStyle: StageMapDetailViewStyle? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the parent is a StageMapDetailFragment; otherwise it stays
        // null and every forwarded callback is skipped.
        if (parentFragment != null && parentFragment is StageMapDetailFragment) {
            iStageDetailClickListener =
                parentFragment as StageMapDetailFragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calling the factory directly constructs a fresh view model on each onCreate instead of
        // fetching one held in a ViewModelStore.
        stageTimeTableViewModel =
            ViewModelProvider.NewInstanceFactory().create(StageTimeTableViewModel::class.java)
        // Arguments are read first so that the style is already filled in when it is pushed into
        // the view model.
        getDataBundle()
        stageTimeTableViewModel.stageMapDetailViewStyle.value = stageMapDetailViewStyle
    }

    /**
     * Keys missing from the bundle fall back to getInt's default of 0. A missing or null date
     * leaves performanceDate as the empty string.
     */
    private fun getDataBundle() {
        arguments?.let {
            stageId = it.getInt(STAGE_ID)
        }
        LogUtils.d("StageArtistFragment", "StageId = $stageId")
        arguments?.let {
            eventId = it.getInt(EVENT_ID)
        }
        LogUtils.d("StageArtistFragment", "EventId = $eventId")
        arguments?.let {
            it.getString(PERFORMANCE_DATE)?.let { date ->
                performanceDate = date
            }
        }
        LogUtils.d("StageArtistFragment", "PerformanceDate = $performanceDate")
        stageMapDetailViewStyle = arguments?.getParcelable(STAGE_MAP_DETAIL_VIEW_STYLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStageTimeTableBinding.inflate(inflater, container, false).apply {
            // Setting the lifecycle owner lets the data-bound layout observe the view model's
            // LiveData.
            lifecycleOwner = this@StageTimeTableFragment
            viewModel = stageTimeTableViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addTimeTableView()
    }

    /**
     * Runs on every onViewCreated; a child TimeTableFragment already held by the child fragment
     * manager is reused, otherwise a new one is added and stored.
     */
    private fun addTimeTableView() {
        (childFragmentManager.findFragmentById(R.id.fr_time_table) as? TimeTableFragment)?.let {
            // When the child manager already holds a timetable, for example one restored after
            // recreation, the method returns early. In that case indicateToTimeBox is not called
            // again here.
            timeTableFragment = it
            return
        }
        val timeTableCompStyle = TimeTableCompStyle(
            ttBottomSheetStyle = BottomSheetStyle(),
            ttCoreViewStyle = TimeTableCoreViewStyle(),
            ttViewStyle = TimeTableViewStyle()
        )
        // The timetable is built in TIMETABLE_EXTERNAL mode using default styles together with the
        // stage id and date read from the arguments.
        timeTableFragment = TimeTableBuilder(timeTableCompStyle,
            TimeTableFragment.TimeTableComp.TIMETABLE_EXTERNAL, stageId, performanceDate).build()
        LogUtils.d("StageTimeTableFragment", "stageId = $stageId")
        timeTableFragment?.let {
            // commit schedules the add transaction rather than running it immediately.
            childFragmentManager.beginTransaction().add(
                R.id.fr_time_table,
                it
            ).commit()
            // The timetable is pointed at the current eventId. That is the argument value, or the
            // latest one stored by indicateToEventWhenLoadData.
            it.indicateToTimeBox(eventId, false)
        }
    }

    companion object {
        private const val STAGE_ID = "stage_id"

        private const val EVENT_ID = "event_id"

        private const val PERFORMANCE_DATE = "performance_date"

        private const val STAGE_MAP_DETAIL_VIEW_STYLE = "stage_map_detail_view_style"

        /**
         * A null stageId or eventId is left out of the bundle, so the reader gets 0 for it. A null
         * date is stored as null, and the reader keeps the empty string.
         */
        fun newInstance(
            stageId: Int?, eventId: Int?,
            performanceDate: String?,
            stageMapDetailViewStyle: StageMapDetailViewStyle?
        ): StageTimeTableFragment {
            return StageTimeTableFragment().apply {
                val bundle = Bundle()
                stageId?.let {
                    bundle.putInt(STAGE_ID, it)
                }
                eventId?.let {
                    bundle.putInt(EVENT_ID, it)
                }
                bundle.putString(PERFORMANCE_DATE, performanceDate)
                bundle.putParcelable(STAGE_MAP_DETAIL_VIEW_STYLE, stageMapDetailViewStyle)
                arguments = bundle
            }
        }
    }

    /**
     * This and the other empty overrides below deliberately ignore their callbacks.
     */
    override fun onClickedToCloseBanner() {
    }

    override fun onClickNumberedTicket(eventId: Int) {
    }

    override fun onClickedToOpenArtistDetail(artistId: Int) {
        iStageDetailClickListener?.onClickedToOpenArtistDetail(artistId)
    }

    override fun onClickedToOpenArtistPlayer(artistId: Int) {
        // The single artist is wrapped in a one-element list to match the parent listener's
        // signature.
        iStageDetailClickListener?.onClickedToOpenArtistPlayer(listOf(artistId))
    }

    override fun trackingRatingWatch(eventId: Int) {
        iStageDetailClickListener?.trackingRatingWatch(eventId)
    }

    override fun addTrackingEventWatch(
        eventInfos: String,
        isWatch: Boolean,
        extraInfo: Hashtable<String, String>
    ) {
    }

    override fun addTrackingTimeTableScreen() {
    }

    override fun addTrackingMyTimeTableScreen() {
    }

    override fun showLoadingSharing() {
    }

    override fun loadDataToViewDone() {
    }

    override fun hideLoadingSharingFinish() {
    }

    /**
     * This screen always reports that no music is playing.
     */
    override fun isMusicPlaying(): Boolean {
        return false
    }

    override fun onClickApplyLottery(rootId: Int, eventId: Int, lotterySaleId: Int) {
    }

    override fun onClickedToOpenLoginPopup() {
    }

    override fun isMeAtTop(): Boolean {
        // Elvis binds tighter than &&, so this is (isMeAtTop ?: false) && tabPosition == 1. With
        // no listener the result is false.
        return iStageDetailClickListener?.isMeAtTop() ?: false && iStageDetailClickListener?.getTabPosition() == 1
    }

    fun closeBottomSheet() {
        // Nothing happens if the timetable has not been created yet.
        timeTableFragment?.closeBottomSheet()
    }

    fun indicateToEventWhenLoadData(eventId: Int) {
        timeTableFragment?.indicateToTimeBox(eventId, false)
        // The id is stored even when no timetable exists yet. A timetable created later will then
        // jump to this event in addTimeTableView.
        this.eventId = eventId
    }
}
