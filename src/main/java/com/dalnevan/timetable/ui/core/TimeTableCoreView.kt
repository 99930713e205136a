/*
 * Draws a zoomable timetable grid in which stages are columns and events are boxes placed by their
 * minute of the day, with a live current-time line when the performance date counts as today. load
 * runs a fixed pipeline: it sizes the viewport, places the time line, finds the visible minute
 * range, builds the TimeBoxCacheItem list, sizes the viewport container and pushes the shared
 * values into the four child views. calculateViewPortSize must come before every minute-to-pixel
 * conversion, because it sets paddingVerticalHaftHour and stepYAxesEveryMinute. ZoomLayout
 * translate callbacks send scale and offsets back to every child view and to the time line. A
 * coroutine moves the time line every 20 seconds and can widen the viewport, and the capture
 * helpers pan the zoom layout and report back to listeners after short delays.
 */
package com.dalnevan.timetable.ui.core

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.lifecycle.ViewModelProvider

import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.common.utils.LogUtils
import com.dalnevan.common.utils.ResourceUtils
import com.dalnevan.common.utils.TimeTableUtil
import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.Stage
import com.dalnevan.dataMapper.models.TimeTable
import com.dalnevan.timetable.R
import com.dalnevan.timetable.databinding.LayoutTimetableCoreViewBinding
import com.dalnevan.timetable.twod.ZoomLayout
import com.dalnevan.timetable.ui.TimeTableFragment.TimeTableComp
import com.dalnevan.timetable.ui.TimeTableFragment.TimeTableTabEnum
import com.dalnevan.timetable.ui.core.childview.CurrentTimeLineView
import com.dalnevan.timetable.ui.core.childview.TimeBoxArtistView
import com.dalnevan.timetable.ui.core.model.StageHeaderItem
import com.dalnevan.timetable.ui.core.model.TimeBoxCacheItem
import com.dalnevan.timetable.ui.core.shareview.TimeTableShareCaptureView

import java.util.Calendar

import kotlinx.android.synthetic.main.layout_timetable_core_view.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * screenHeight, less the stage header height in some modes, becomes heightView, and all vertical
 * sizes come from it. widthTimeBoxView is the width that the stage columns share. When
 * isViewForCaptureProcessing is set, the visible range spans the whole viewport height instead of
 * only the span of the events.
 */
class TimeTableCoreView(
    context: Context,
    private var timeBoxListener: TimeBoxArtistView.ITimeBoxArtistView?,
    private var isViewForCaptureProcessing: Boolean,
    private var screenHeight: Float,
    private var widthTimeBoxView: Float,
    var eventSelected: Event? = null,
    var isShareForLottery: Boolean? = null
) : RelativeLayout(context), TimeTableCoreProtocol {

    companion object {
        /**
         * Used to detect that today's date is exactly one day after the performance date.
         */
        private const val DAY_TIME_IN_MILLIS = 24 * 60 * 60 * 1000L
        /**
         * Compared with the current time, measured from the start of the performance date, to
         * decide whether the day after still counts as the performance day.
         */
        private const val INTERVAL_DAY_IN_MILLIS = 115200000L
        const val ZOOM_LAYOUT_TRANSLATION_DURATION = 1000L
        /**
         * Added to the clock hour on the day after, so a time past midnight continues the
         * performance-day axis. For example, 01:30 becomes hour 25.
         */
        private const val PLUS_HOUR_FOR_DAY = 24
        private val MIN_ZOOM_TIMETABLE_CORE = 1F
        const val MAX_SCALE_DEFINED = 3f
        const val MAX_TEXT_SIZE_BOX_DEFINED = 15F
        const val MIN_TEXT_SIZE_BOX_DEFINED = 3F
        const val HOUR_OF_DAY = 24
        val PADDING_BOTTOM: Float = DimenUtils.dpToPxFloat(0F)
        const val DISPLAY_STAGE_COLUMN = 3
        const val VALUE_GONE_VIEW_FROM_FRAME = -10000f
        const val HOUR_IN_MINUTE = 60
        const val HAFT_HOUR_IN_MINUTE = HOUR_IN_MINUTE / 2
        const val MAX_RIGHT_LINE_OF_A_HOUR = DISPLAY_STAGE_COLUMN - 1
        /**
         * The vertical axis covers 24 + 9 = 33 hours, so events running past midnight still fit.
         * The viewport height is 33 × 2 half-hour steps.
         */
        const val MAX_HOUR_OF_DAY: Int = HOUR_OF_DAY + 9
        const val UNDEFINED_COLOR = 0
        const val UNDEFINED_VALUE = -1
    }

    /**
     * Stays 0 unless there are more than DISPLAY_STAGE_COLUMN stages. In that case
     * getStageColumnWidth sets it to one seventh of the width.
     */
    private var PADDING_COLUMN_RIGHT_EDGE = 0F
    private lateinit var binding: LayoutTimetableCoreViewBinding
    /**
     * Measured in minutes, not pixels. updateViewPort compares it with maxEndEventHeight, which is
     * also in minutes.
     */
    private val HAFT_TIME_LINE_HEIGHT = 10
    /**
     * In hours. calculateTimeRangeEvent never lets the visible range start later than this hour.
     */
    private val TOP_TIME_FROM_BOTTOM_RANGE = 28
    /**
     * heightView is divided by this to get the pixel height of one half-hour step.
     */
    private val SHOWING_TIMELINE_NUMBER = 10
    private val DEFAULT_PADDING_TOP = 20f
    /**
     * The view model is created directly rather than through an owner, so each core view holds its
     * own instance. That instance is then shared with every child view.
     */
    private var mViewModel: TimeTableCoreViewModel =
        ViewModelProvider.NewInstanceFactory().create(TimeTableCoreViewModel::class.java)
    private var scaleFactor = MIN_ZOOM_TIMETABLE_CORE

    // input data
    private var timeTable: TimeTable? = null
    private var isShowEndTime = false
    private var performanceDate: String? = ""

    // for canvas drawing
    private val stageHeaderTitleIcon = mutableListOf<StageHeaderItem>()
    private val stageColorColumn = mutableListOf<Int>()
    private var timeBoxCacheItems: ArrayList<TimeBoxCacheItem> = arrayListOf()
    /**
     * minStartTimeHeight and maxEndTimeHeight are unscaled pixel offsets that bound the visible
     * slice of the full viewport.
     */
    private var minStartTimeHeight = 0f
    private var maxEndTimeHeight = 0f
    private var widthViewPort = 0f
    private var heightViewPort = 0f
    /**
     * These two hold minutes since the start of the performance day, with no time-line adjustment
     * applied.
     */
    private var minStartEventHeight = 0f
    private var maxEndEventHeight = 0f
    private var stageColumnWidth = 0f
    /**
     * The unscaled pixel Y of the time line. indicateTimeLine compares it with minStartTimeHeight.
     */
    private var startTimeLinePosition = 0f
    private var paddingVerticalHaftHour = 0f //padding each time line
    private var paddingStartYTop = 0f // padding top
    /**
     * isLoadedTimeLine and isLoadedViewPort must both be true before indicateTimeLine scrolls to
     * the current time.
     */
    private var isLoadedTimeLine = false
    private var isLoadedViewPort = false
    private var viewPortUpdated = false
    /**
     * Set by every translate callback. indicateTimeLine clears it once the starting position has
     * been applied.
     */
    var isChangedScrollOffset = false
    private var timeBoxTransX = 0f //translationX of 3 component timeBoxView | stageHeaderView | gridLineHour
    private var timeBoxTransY = 0f //translationY timeBoxView | gridLineHour
    /**
     * These two are set by scrollDownVerticalAPage, and handleCallbackForCaptureBitmap reports
     * them on the next translate.
     */
    private var isScrollDownNeedCapture = false
    private var lastPageCropDistance = 0f
    private var externalCaptureListener: TimeTableShareCaptureView.ITimeTableShareCaptureView? = null
    private var internalCaptureListener: ITimeTableShareCaptureViewListener? = null
    private var isScrollToFirstEventCapture = false

    // hours added to the current time while the performance day runs past midnight
    private var plusHour = 0

    /**
     * Stays 0 in the internal all-stages view. setViewPortContainer sets it to the header
     * dimension in the other modes.
     */
    private var heightStageHeader = 0f

    private var numberOfStage = 0

    // for live time line
    private var isIndicateToTimeBox = false
    private var isIndicateTimeLine: Boolean = true
    private var currentTimeLine: CurrentTimeLineView? = null
    /**
     * Half the time-line height. It is used as a margin around the line.
     */
    private val heightTimeLine = this.resources.getDimension(R.dimen.timetable_timeline_height) / 2
    private var isTimeTableToday = false
    /**
     * Minutes of the current time on the performance-day axis, with plusHour already included.
     */
    private var timeLinePositionY = 0f
    /**
     * The scaled pixel Y of the time line, before the scroll offset is subtracted.
     */
    private var positionTimeLine = 0f
    private var timeLineJob: Job? = null
    /**
     * Becomes true when the user scrolls away from the top. It makes the next return to the top
     * re-check the viewport once.
     */
    private var isScrollUpViewPort = false
    private var isLoadedFirstIndicateExternal = false
    private var indicateEventId = 0

    //share job for coroutines
    private val completableJob = Job()
    /**
     * timeLineJob runs in this scope. onDestroy cancels only timeLineJob, not completableJob.
     */
    private var coroutineScope = CoroutineScope(Dispatchers.IO + completableJob)
    private var heightView = 0f
    private var coretype: TimeTableTabEnum = TimeTableTabEnum.TIME_TABLE_MY
    private var timetableType: TimeTableComp = TimeTableComp.TIMETABLE_INTERNAL

    private val zoomLayoutListener = object : ZoomLayout.ITranslateListener {
        // Raw touches go to timeBoxView so that it can detect taps on boxes.
        override fun onTouch(ev: MotionEvent) {
            timeBoxView.touchDetect(ev)
        }

        // ZoomLayout reports negative pan values. They are negated here so the child views get
        // positive offsets.
        override fun onTranslate(translateX: Float, translateY: Float, scale: Float) {
            isChangedScrollOffset = true
            scaleFactor = scale
            timeBoxTransY = -translateY

            // clamp at the top of the viewport
            if (timeBoxTransY <= 0) {
                timeBoxTransY = 0f
                if (isTimeTableToday) {
                    if (isScrollUpViewPort) {
                        // The viewport is recomputed only when the time line lies more than two
                        // minute steps below the top edge.
                        if (positionTimeLine - minStartTimeHeight * scaleFactor - timeBoxTransY > (stepYAxesEveryMinute * 2)) {
                            updateViewPort()
                        }
                        //reset after the top of the viewport was reached
                        isScrollUpViewPort = false
                    }
                }
            } else {
                // Any offset below the top arms the re-check for the next time the top is reached.
                isScrollUpViewPort = true
            }
            // The time line moves first, so it uses the new scale and offsets.
            timeBoxTransX = -translateX
            translateTimeLine()

            // The stage header follows only horizontal scrolling, and the time range column
            // follows only vertical scrolling.
            timeBoxView.setTranslation(timeBoxTransX, timeBoxTransY)
            timeGridLineView.setTranslation(timeBoxTransX, timeBoxTransY)
            timeStageHeader.setTranslation(timeBoxTransX)
            timeRangeView.setTranslation(timeBoxTransY)

            timeBoxView.adjustView(scaleFactor)
            timeGridLineView.adjustView(scaleFactor)
            timeStageHeader.adjustView(scaleFactor)
            timeRangeView.adjustView(scaleFactor)

            // Runs after the new translation is applied, so capture listeners see the page that
            // was just scrolled to.
            handleCallbackForCaptureBitmap()
        }
    }

    init {
        initView()
    }

    private fun initView() {
        // Inflates into this view. The synthetic view references used below resolve only after
        // this call.
        binding = LayoutTimetableCoreViewBinding.inflate(LayoutInflater.from(context), this, true)
        zoomLayout.setAnimationDuration(ZOOM_LAYOUT_TRANSLATION_DURATION)
        setEvent()
    }

    fun load(
        timeTable: TimeTable?,
        isShowEndTime: Boolean,
        type: TimeTableTabEnum = TimeTableTabEnum.TIME_TABLE_ALL,
        timetableType: TimeTableComp
    ) {
        // When a selected event exists, the view turns into a share layout that shows only that
        // event, always in the TIME_TABLE_MY and TIMETABLE_SHARE_WATCH modes.
        eventSelected = timeBoxListener?.getSelectedEvent()

        if (eventSelected != null) {
            this.timeTable = timeTable

            // The stage list is filtered in place. The cast requires the stages to be an
            // ArrayList.
            val list = removeStagesNotNeedWhenCapture(timeTable?.stages as ArrayList<Stage>?)
            timeTable?.stages = list
            this.coretype = TimeTableTabEnum.TIME_TABLE_MY
            this.timetableType = TimeTableComp.TIMETABLE_SHARE_WATCH
        } else {
            this.coretype = type
            this.timetableType = timetableType
            this.timeTable = timeTable
        }

        this.isShowEndTime = isShowEndTime
        this.performanceDate = timeTable?.performanceDate
        // heightView has to be known before calculateViewPortSize divides it into half-hour steps.
        heightView = getHeightView()

        // The order matters. Sizes come first, then the time line, the minute range and the
        // padding. The boxes depend on all of these, and the container depends on the boxes.
        calculateViewPortSize()
        invalidateTimeBar()
        calculateTimeLinePosition()
        // Needs timeLinePositionY from calculateTimeLinePosition to stretch the range so it
        // includes the time line.
        getRangeAvailableTime()
        setPaddingFollowMinStart()
        setStyleCore()

        binding.viewModel = mViewModel
        // Box Y positions include paddingStartYTop, so setPaddingFollowMinStart must run before
        // this call.
        calculateTimeBoxData()
        setViewPortContainer()
        drawView()
    }

    /**
     * Removes every stage that lacks the selected event and removes all other events from the
     * remaining stages. The lists are changed in place. For example, stages A(1,2) and B(3) with
     * event 2 selected become A(2).
     */
    private fun removeStagesNotNeedWhenCapture(stages: ArrayList<Stage>?): List<Stage>? {
        val stageRemove = arrayListOf<Stage>()
        stages?.forEach { stage ->
            if (!isStageContainEventSelected(stage)) {
                stageRemove.add(stage)
            }

            /// update event current show
            val events = arrayListOf<Event>()
            stage.events?.forEach {
                if (it.eventId != eventSelected?.eventId) {
                    events.add(it)
                }
            }
            (stage.events as ArrayList<Event>?)?.removeAll(events)
        }
        // Stages are removed after the loop, so the list is not changed while it is being
        // iterated.
        stages?.removeAll(stageRemove)
        return stages
    }


    private fun isStageContainEventSelected(stage: Stage): Boolean {
        val events = stage.events
        events?.forEach { event ->
            if (event.eventId == eventSelected?.eventId) {
                return true
            }
        }
        return false
    }

    /**
     * Subtracts the stage header height only in the internal all-stages view. Every other mode
     * uses the full screenHeight.
     */
    private fun getHeightView(): Float {
        var heightView: Float = 0f
        this.context?.resources?.let { resource ->
            resource.getDimension(R.dimen.timetable_stage_header_height).let {
                heightView = it
            }
        }
        if (timetableType != TimeTableComp.TIMETABLE_INTERNAL || coretype != TimeTableTabEnum.TIME_TABLE_ALL) {
            heightView = 0f
        }

        return screenHeight - heightView
    }

    /**
     * The fields keep the raw event range in minutes, while the local copies may be stretched to
     * take in the time line. For example, if events start at 18:00 but the time line sits at
     * 16:00, the top becomes 16:00 minus half the line height.
     */
    private fun getRangeAvailableTime() {
        val timeRangeEvent = calculateTimeRangeEvent()
        var minStartEventHeight = timeRangeEvent?.first?.toFloat() ?: 0f
        var maxEndEventHeight = timeRangeEvent?.second?.toFloat() ?: 0f
        this.minStartEventHeight = minStartEventHeight
        this.maxEndEventHeight = maxEndEventHeight
        var adjustmentHeightEvent = 0  // adjust height event while timeline indicate to next position
        var adjustmentHeightEndEvent = 0
        if (isTimeTableToday) {  // if out of viewPort top line
            // Both sides are converted to pixels so that the time-line margin can be compared in
            // the same unit.
            if (timeUnitToHeightTimeTable(timeLinePositionY) < timeUnitToHeightTimeTable(minStartEventHeight) + heightTimeLine) {
                minStartEventHeight = timeLinePositionY
                adjustmentHeightEvent = (resources.getDimension(R.dimen.timetable_timeline_height) / 2).toInt()
            } else if (timeUnitToHeightTimeTable(timeLinePositionY) - heightTimeLine >  // if out of viewPort bottom line
                timeUnitToHeightTimeTable(maxEndEventHeight)
            ) {
                maxEndEventHeight = timeLinePositionY
                adjustmentHeightEndEvent = (resources.getDimension(R.dimen.timetable_timeline_height) / 2).toInt()

            }
        }

        // unscaled position of the time line
        startTimeLinePosition = timeUnitToHeightTimeTable(timeLinePositionY)

        // for capture process
        if (isViewForCaptureProcessing) {
            // For capture, the whole 33-hour frame is visible.
            maxEndTimeHeight = heightViewPort
            minStartTimeHeight = 0f
        } else {
            minStartTimeHeight = timeUnitToHeightTimeTable(minStartEventHeight) - adjustmentHeightEvent
            maxEndTimeHeight = timeUnitToHeightTimeTable(maxEndEventHeight) + adjustmentHeightEndEvent
        }
    }

    /**
     * Converts minutes to unscaled pixels. With paddingVerticalHaftHour at 80, 90 minutes gives 3
     * × 80 = 240 px.
     */
    private fun timeUnitToHeightTimeTable(value: Float): Float {
        return (value / HAFT_HOUR_IN_MINUTE) * paddingVerticalHaftHour
    }

    private fun setPaddingFollowMinStart() {
        // Adds top padding only when the range starts at pixel 0, so the first time label is not
        // clipped.
        paddingStartYTop = if (minStartTimeHeight == 0f) DEFAULT_PADDING_TOP else 0f
    }

    private fun setStyleCore() {
        // The stage header row appears only in the internal all-stages view, which matches where
        // getHeightView reserves space for it.
        mViewModel.isShowStageHeader.value =
            timetableType == TimeTableComp.TIMETABLE_INTERNAL
                    && coretype == TimeTableTabEnum.TIME_TABLE_ALL
    }

    /**
     * Filters the stages for the selected event, clears the cached layout, then reloads with the
     * current tab and comp types.
     */
    fun invalidateTimeTable(timeTable: TimeTable?, isShowEndTime: Boolean) {
        eventSelected = timeBoxListener?.getSelectedEvent()
        if (eventSelected != null) {
            val list = removeStagesNotNeedWhenCapture(timeTable?.stages as ArrayList<Stage>?)
            timeTable?.stages = list
        }

        clearView()
        load(timeTable, isShowEndTime, this.coretype, this.timetableType)
    }

    /**
     * Swaps matching cached events by id, so later layouts use the new watch state. Then it tells
     * the box view.
     */
    fun updateWatchBoxTT10(event: Event) {
        timeBoxCacheItems.forEach { item ->
            if (item.event?.eventId == event.eventId) {
                item.event = event
            }
        }
        timeBoxView.updateWatchStatus(event)
    }

    private fun clearView() {
        // Resets the zoom before the caches are cleared, so the rebuilt layout starts unscaled.
        resetZoom()
        positionTimeLine = 0f
        startTimeLinePosition = 0f
        minStartTimeHeight = 0f
        maxEndTimeHeight = 0f
        timeBoxCacheItems.clear()
        stageHeaderTitleIcon.clear()
        stageColorColumn.clear()
        scaleFactor = MIN_ZOOM_TIMETABLE_CORE
        timeBoxView.clear()
        timeStageHeader.clear()
    }


    /*
     *  Scrolls to the current time line, the indicated event, the selected event
     *  or the first event.
     */
    fun indicateTimeLine(isAnimate: Boolean = true, positionXUpdateToday: Float = 0f, updateViewPort: Boolean = false) {
        var eventIndicate: Event? = null

        // Scrolls to the current time only when today applies and no event was requested. External
        // mode never takes this branch.
        if (isTimeTableToday
            && !isIndicateToTimeBox
            && (timetableType == TimeTableComp.TIMETABLE_INTERNAL || isLoadedFirstIndicateExternal)
            && timetableType != TimeTableComp.TIMETABLE_EXTERNAL
        ) {
            if (isLoadedTimeLine && isLoadedViewPort) {
                // Puts the time line at the top, less half its height, measured from the top of
                // the visible slice.
                if (startTimeLinePosition >= minStartTimeHeight) {
                    // time line at or after the top of the events
                    focusEvent(
                        positionXUpdateToday,
                        (startTimeLinePosition - minStartTimeHeight) - heightTimeLine,
                        isAnimate
                    )
                } else if (startTimeLinePosition < minStartTimeHeight) {
                    // time line before the top of the events
                    focusEvent(positionXUpdateToday, 0f, isAnimate)
                } else if (maxEndTimeHeight - startTimeLinePosition - minStartTimeHeight < heightView) {
                    focusEvent(positionXUpdateToday, maxEndTimeHeight, isAnimate)
                }
            }
        } else {
            if (indicateEventId != 0 && timeTable != null) {
                // Uses the start event chosen by TimeTableHelper for the requested id.
                eventIndicate = TimeTableHelper.getStartSelectedEvent(timeTable!!, indicateEventId)

                val posEvent = getStartYOfEvent(eventIndicate)
                // A zero Y means getStartYOfEvent found no cached box.
                if (posEvent.second != 0F) {
                    focusEvent(
                        posEvent.first,
                        posEvent.second - minStartTimeHeight - HOUR_IN_MINUTE * stepYAxesEveryMinute,
                        isAnimate
                    )
                }
                if (timetableType == TimeTableComp.TIMETABLE_EXTERNAL) {
                    // After the first scroll to an event in external mode, later calls in that
                    // mode take the default path again.
                    isLoadedFirstIndicateExternal = true
                    clearIndicateData()
                }
            } else {
                eventSelected = timeBoxListener?.getSelectedEvent()

                if (eventSelected != null) {
                    // While a selected event exists, getStartYOfEvent returns an X of 0, so this
                    // pans to the origin.
                    focusEvent(getStartYOfEvent(eventSelected).first, 0F, isAnimate)
                } else {
                    eventIndicate = TimeTableHelper.getStartEvent(timeTable)
                    // on the external screen scroll the first event near the top
                    val posEvent = getStartYOfEvent(eventIndicate)
                    if (timetableType == TimeTableComp.TIMETABLE_EXTERNAL && !updateViewPort) {
                        val moveY =
                            posEvent.second - minStartTimeHeight - HOUR_IN_MINUTE * stepYAxesEveryMinute
                        // Skips the pan when the first event is already within an hour of the top.
                        if (moveY > 0) {
                            focusEvent(posEvent.first, moveY, true)
                        }
                    } else {
                        focusEvent(posEvent.first, 0F, isAnimate)
                    }
                }
            }
        }

        // reset after initialized position
        isChangedScrollOffset = false

        // Listeners are told after the pan has been requested, whichever branch was taken.
        timeBoxListener?.onIndicateTimeBoxFinished()
        externalCaptureListener?.onViewMeasureFinished()

        checkShowBottomSheet(eventIndicate)
        timeBoxView?.showTimeBox()
    }

    private fun checkShowBottomSheet(eventIndicate: Event?) {
        // Opens the event's details only for a requested event id and only in the internal screen.
        if (eventIndicate != null && indicateEventId != 0) {
            if (timetableType == TimeTableComp.TIMETABLE_INTERNAL) {
                timeBoxListener?.onClickTimeBox(eventIndicate)
            }
            if (isTimeTableToday) {
                isChangedScrollOffset = true
            }
        }
    }

    fun clearIndicateData() {
        isIndicateToTimeBox = false
        indicateEventId = 0
    }

    private fun focusEvent(positionX: Float, positionY: Float, isAnimate: Boolean) {
        // panTo takes negative offsets. The share-watch mode never animates, so a capture sees the
        // final position.
        zoomLayout.panTo(
            -positionX,
            -positionY,
            if (timetableType != TimeTableComp.TIMETABLE_SHARE_WATCH) isAnimate else false
        )
    }

    /**
     * Returns the cached X and Y of the first box whose event id matches, or (0, 0) when none
     * match. X is forced to 0 while a selected event exists.
     */
    private fun getStartYOfEvent(event: Event?): Pair<Float, Float> {
        val size = timeBoxCacheItems.size
        for (i in 0 until size) {
            if (timeBoxCacheItems[i].event?.eventId == event?.eventId) {
                return if (eventSelected !== null) {
                    Pair(0F, timeBoxCacheItems[i].pY.toFloat())
                } else {
                    Pair(timeBoxCacheItems[i].pX, timeBoxCacheItems[i].pY.toFloat())
                }
            }
        }
        return Pair(0F, 0F)
    }

    private fun drawView() {
        // Has to run first, so the time line exists before it receives its style.
        checkShowTimeLine()
        currentTimeLine?.setStyle(mViewModel)

        //synchronize with child view
        timeBoxView.load(
            timeBoxCacheItems, isShowEndTime, widthTimeBoxView,
            heightView,
            heightStageHeader, coretype, timetableType, isShareForLottery, mViewModel, minStartTimeHeight
        )
        //synchronize with child view
        timeRangeView.load(
            resources.getDimension(R.dimen.timetable_time_range),
            heightViewPort,
            mViewModel, minStartTimeHeight,
            paddingVerticalHaftHour,
            paddingStartYTop
        )

        // The external screen shows no stage header.
        if (timetableType != TimeTableComp.TIMETABLE_EXTERNAL) {
            //synchronize with child view
            timeStageHeader.load(stageColumnWidth, stageHeaderTitleIcon, mViewModel)
        }
        //synchronize with child view
        timeGridLineView.load(
            coretype,
            stageColorColumn,
            widthViewPort,
            heightViewPort,
            stageColumnWidth,
            stepYAxesEveryMinute,
            mViewModel,
            minStartTimeHeight,
            paddingVerticalHaftHour,
            paddingStartYTop
        )
    }

    /**
     * Runs only once per invalidateTimeBar, because the flag is cleared at the end.
     */
    private fun checkShowTimeLine() {
        if (isIndicateTimeLine) {
            checkTimeTableTodayForTimeLine()
            if (!isTimeTableToday) {
                // A fallback check through TimeTableUtil, used when the date comparison above did
                // not mark the day as today.
                isTimeTableToday = TimeTableUtil.isPerformanceToday(performanceDate)
            }

            if (isTimeTableToday) {
                // Creates the line once, below the stage header, then raises the clock and the
                // header so the line scrolls beneath them.
                if (currentTimeLine == null && timetableType != TimeTableComp.TIMETABLE_SHARE_WATCH) {
                    currentTimeLine = CurrentTimeLineView(context).apply {
                        visibility = GONE
                    }
                    timeRelativeContainer.addView(currentTimeLine)
                    currentTimeLine?.layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    ).also {
                        it.addRule(BELOW, timeStageHeader.id)
                    }

                    //bring to front
                    timeImageViewClock.bringToFront()
                    timeStageHeader.bringToFront()
                }
                startTimeLineCounting()
            } else {
                // Not today: the line and its refresh job are removed.
                currentTimeLine?.let {
                    timeRelativeContainer.removeView(it)
                    currentTimeLine = null
                    timeLineJob?.cancel()
                }
            }
            isIndicateTimeLine = false
        }
    }

    private fun startTimeLineCounting() {
        // Places the line at once, instead of waiting for the first 20-second tick.
        updatePositionTimeLine()
        //refresh the time line every 20s
        if (timeLineJob == null || timeLineJob != null && timeLineJob!!.isActive == false) {
            timeLineJob = coroutineScope.launch(Dispatchers.IO) {
                while (true) {
                    delay(20_000L)
                    updatePositionTimeLine()
                }
            }
        }
    }

    private fun updatePositionTimeLine() {
        // The view update runs on the main thread, while the timer loop sleeps on IO.
        coroutineScope.launch(Dispatchers.Main) {
            calculateTimeLinePosition(true)
        }
    }

    /**
     * Turns the wall clock into minutes on the performance-day axis. At 01:30 on the day after,
     * hour becomes 1 + 24 = 25, and "25:30" goes to TimeTableUtil.
     */
    private fun calculateTimeLinePosition(updateViewPort: Boolean = false) {
        context ?: return
        checkTimeTableTodayForTimeLine()
        val calendar = TimerUtils.getCurrentDate()
        val hour = calendar.get(Calendar.HOUR_OF_DAY) + plusHour
        val minute = calendar.get(Calendar.MINUTE)
        timeLinePositionY = TimeTableUtil.getTimeHHmmInMinute("$hour:$minute", 0)?.toFloat() ?: 0f
        currentTimeLine?.setTime(hour, minute)
        // Passing true lets the first placement trigger the initial scroll to the time line.
        translateTimeLine(true)

        if (updateViewPort) {
            updateViewPort()
        }
    }

    /**
     * Recomputes the range and the layout when the time line has moved above the first event or
     * below the last one while that edge is on screen.
     */
    private fun updateViewPort() {
        val paddingPlayerView = timeBoxListener?.getHeightPlayer() ?: 0f
        var updateViewPort = false

        // Case one: the view is at or above the time line, and the line is earlier than the first
        // event.
        if (
            timeBoxTransY <= positionTimeLine - minStartTimeHeight * scaleFactor && // early before live event
            timeLinePositionY <= minStartEventHeight // early before no data
        ) {
            updateViewPort = true
        } else if (timeBoxTransY + heightView - paddingPlayerView + heightTimeLine * 2 >= this.timetableCoreViewPort.height * scaleFactor &&
            timeLinePositionY > maxEndEventHeight - HAFT_TIME_LINE_HEIGHT
        ) {
            updateViewPort = true
        }

        // Runs the same steps as load, minus sizing, then pushes the new top offset to the
        // children.
        if (updateViewPort) {
            viewPortUpdated = true
            getRangeAvailableTime()
            setPaddingFollowMinStart()
            calculateTimeBoxData()
            setViewPortContainer()
            timeRangeView.updateViewPort(minStartTimeHeight, timeBoxTransY)
            timeGridLineView.updateViewPort(minStartTimeHeight, timeBoxTransX, timeBoxTransY)
            timeBoxView.updateViewPort(minStartTimeHeight, timeBoxTransY)
        }
    }

    /**
     * Positions the live line in scaled pixels. For example, at 600 minutes with a step of 2 px,
     * scale 1.5, top padding 20 and a 10 px line, it gives 1800 + 30 − 5 = 1825. The scroll offset
     * and the scaled top are then subtracted from that.
     */
    private fun translateTimeLine(
        firstPlaceTimeLine: Boolean = false
    ) {
        currentTimeLine?.let { timeLine ->
            val startTimeHeight =
                (timeLinePositionY * stepYAxesEveryMinute * scaleFactor)
            positionTimeLine = (startTimeHeight) +
                    (paddingStartYTop * scaleFactor) -
                    (resources.getDimension(R.dimen.timetable_timeline_height) / 2)
            timeLine.translationY = positionTimeLine - timeBoxTransY - minStartTimeHeight * scaleFactor
            if (timeLine.visibility != VISIBLE) {
                timeLine.visibility = VISIBLE
            }

            // The first placement of the line happens only once, and it scrolls to the line unless
            // an event was requested.
            if (firstPlaceTimeLine && !isLoadedTimeLine) {
                isLoadedTimeLine = true
                if (!isIndicateToTimeBox) {
                    indicateTimeLine()
                }
            }
        }
    }

    /**
     * Compares date-only millis. The day after still counts as the performance day, with plusHour
     * set to 24, until the current time passes INTERVAL_DAY_IN_MILLIS from the start of the
     * performance date.
     */
    private fun checkTimeTableTodayForTimeLine() {
        if (TextUtils.isEmpty(performanceDate)) return
        val calendarNow = TimerUtils.getCurrentCalendarYYYYMMDD()
        val currentDate = calendarNow.timeInMillis

        val calendarPerformanceDate = TimerUtils.convertStringToCalendar(
            performanceDate,
            TimerUtils.FormatType.TYPE_16
        )
        val performanceDate = calendarPerformanceDate.timeInMillis
        if (currentDate == performanceDate) {
            isTimeTableToday = true
            plusHour = 0
        } else if (currentDate == performanceDate + DAY_TIME_IN_MILLIS) {
            val currentCalendar = TimerUtils.getCurrentDate()
            if (currentCalendar.timeInMillis < performanceDate + INTERVAL_DAY_IN_MILLIS) {
                // has data on the next date needs to sync time
                isTimeTableToday = true
                plusHour = PLUS_HOUR_FOR_DAY
            } else {
                isTimeTableToday = false
            }
        } else {
            isTimeTableToday = false
        }
    }

    private fun setEvent() {
        // Passes the same listener to the box view so that taps reach the owner.
        timeBoxView.timeBoxListener = timeBoxListener
        addScrollViewListener()
    }

    private fun addScrollViewListener() {
        zoomLayout.setOnTranslateListenner(zoomLayoutListener)
    }

    private fun handleCallbackForCaptureBitmap() {
        // The delays give the child views time to redraw before the listener captures.
        if (isScrollDownNeedCapture) {
            Handler().postDelayed({
                internalCaptureListener?.scrollNextPageDone(
                    lastPageCropDistance
                )
            }, 100)
            isScrollDownNeedCapture = false
        }
        if (isScrollToFirstEventCapture) {
            Handler().postDelayed({
                internalCaptureListener?.scrollNextFirstEventDone()
            }, 500)
            isScrollToFirstEventCapture = false
        }
    }

    /**
     * Sizes the viewport container to the visible slice. For example, with minStart 800 and maxEnd
     * 3000, the formula reduces to 3000 − 800 − header = 2200. A span shorter than heightView
     * fills the screen instead.
     */
    private fun setViewPortContainer() {
        val layoutParams = timetableCoreViewPort.layoutParams
        (layoutParams as FrameLayout.LayoutParams).also {
            if (timetableType != TimeTableComp.TIMETABLE_INTERNAL || coretype != TimeTableTabEnum.TIME_TABLE_ALL) {
                heightStageHeader = context?.resources?.getDimension(R.dimen.timetable_stage_header_height) ?: 0f
            }

            //calculate min/max height and stage height
            it.height = if (maxEndTimeHeight - minStartTimeHeight < heightView) {
                // content is shorter than the view, fill the view
                (heightView - heightStageHeader).toInt()
            } else {
                (heightViewPort - minStartTimeHeight - (heightViewPort - maxEndTimeHeight) - heightStageHeader).toInt()
            }

            it.width = widthViewPort.toInt()
        }
        timetableCoreViewPort.layoutParams = layoutParams

        //update offset after the container has been laid out
        timetableCoreViewPort.post {
            if (!isLoadedViewPort || viewPortUpdated) {
                var oldPositionX = 0f
                // The X offset is divided by scale, so that indicateTimeLine keeps the current
                // column after the viewport is rebuilt.
                if (viewPortUpdated) oldPositionX = timeBoxTransX / scaleFactor
                if (timetableType == TimeTableComp.TIMETABLE_INTERNAL) isLoadedViewPort = true
                indicateTimeLine(true, oldPositionX, viewPortUpdated)
                viewPortUpdated = false
                isLoadedViewPort = true
            }
        }
    }

    /**
     * With heightView at 1000, each half-hour step is 100 px, heightViewPort is 100 × 33 × 2 =
     * 6600, and the step is 6600 / 1980 ≈ 3.33 px per minute.
     */
    private fun calculateViewPortSize() {
        paddingVerticalHaftHour = (heightView / SHOWING_TIMELINE_NUMBER) //padding each time line
        numberOfStage = timeTable?.stages?.size ?: 0

        // For example, a width of 700 with 5 stages gives a right edge of 100 and columns of 200.
        // With 2 stages, each column is 350.
        stageColumnWidth = getStageColumnWidth(widthTimeBoxView, numberOfStage)

        widthViewPort = stageColumnWidth * numberOfStage
        val heightViewPortFrame = (paddingVerticalHaftHour * MAX_HOUR_OF_DAY) * 2.0F
        heightViewPort = heightViewPortFrame + PADDING_BOTTOM
        val heightDivideBy = (HOUR_IN_MINUTE * MAX_HOUR_OF_DAY)
        stepYAxesEveryMinute = (heightViewPort - PADDING_BOTTOM) / heightDivideBy
    }

    /**
     * Returns the width of a stage column.
     *
     * Up to [DISPLAY_STAGE_COLUMN] stages share the whole width; with more stages
     * a right edge of width / 7 is kept free and [DISPLAY_STAGE_COLUMN] columns fill the rest.
     */
    private fun getStageColumnWidth(widthView: Float, stageNumber: Int): Float {
        val widthColumn: Float
        val width: Float
        if (stageNumber <= DISPLAY_STAGE_COLUMN) {
            widthColumn = widthView
            width = stageNumber.toFloat()
        } else {
            PADDING_COLUMN_RIGHT_EDGE = widthView / 7
            widthColumn = widthView - PADDING_COLUMN_RIGHT_EDGE
            width = DISPLAY_STAGE_COLUMN.toFloat()
        }
        return widthColumn / width
    }

    /**
     * Pixels per minute at scale 1. It is set in calculateViewPortSize.
     */
    private var stepYAxesEveryMinute = 0f

    fun getPaddingHaftHour(): Float {
        return paddingVerticalHaftHour
    }

    /**
     * Rebuilds the box cache. keyStage is the column index of each stage in list order.
     */
    private fun calculateTimeBoxData() {
        timeBoxCacheItems.clear()
        eventSelected = timeBoxListener?.getSelectedEvent()

        if (eventSelected != null) {
            val list = removeStagesNotNeedWhenCapture(timeTable?.stages as ArrayList<Stage>?)
            timeTable?.stages = list
        }

        val stages = timeTable?.stages ?: return
        var keyStage = 0
        stages.forEach { stage ->
            getStageColorColumn(stage)

            // Uses the stage's own color when the view model allows it, otherwise the header
            // color. Either falls back to 0.
            val bgColor: Int = if (mViewModel.isUsingStageColor() && !TextUtils.isEmpty(stage.color)) {
                ResourceUtils.getColor(stage.color) ?: 0
            } else {
                mViewModel.getTimetableHeader().value ?: 0
            }

            stageHeaderTitleIcon.add(StageHeaderItem(stage.name, bgColor, stage.logoUrl, stage.contentType))
            val events = stage.events

            events?.forEach { event ->
                if (eventSelected != null) {
                    //only calculate for selected event
                    if (eventSelected != null) {
                        calculateChildTimeBox(
                            eventSelected!!,
                            keyStage,
                            stage.color
                        )
                    }
                } else {
                    calculateChildTimeBox(
                        event,
                        keyStage,
                        stage.color
                    )
                }
            }
            // The column index advances for every stage, including stages without events.
            keyStage++
        }
    }

    private fun getStageColorColumn(stage: Stage) {
        // Adds one color per stage, in stage order, falling back to white when the color cannot be
        // resolved.
        val color = ResourceUtils.getColor(stage.backgroundColor)
        if (color != null) {
            stageColorColumn.add(color)
        } else {
            stageColorColumn.add(Color.WHITE)
        }
    }

    /**
     * Builds one box from the event's start and end minutes. For example, a 600-minute start with
     * a step of 2 and top padding 20 gives Y 1220. In the my-timetable tab, a width of 600 with
     * key 3 and columnLevel 2 gives width 200 at X 200.
     */
    private fun calculateChildTimeBox(event: Event, key: Int, color: String?) {
        val startHHmm = TimeTableUtil.getTimeHHmmInMinute(event.startAt, 0) ?: UNDEFINED_VALUE
        //add row position y
        val endHHmm = TimeTableUtil.getTimeHHmmInMinute(event.startAt, event.lifetimeMinute)
            ?: UNDEFINED_VALUE
        val lifeTimeItem = endHHmm - startHHmm
        val pX = stageColumnWidth * key


        var pX2 = pX
        val title = if (coretype != TimeTableTabEnum.TIME_TABLE_ALL) "${event.getLowestPriorityName()}\n${event.stageName}"
        else event.getLowestPriorityName()

        // Events whose times cannot be parsed add no box.
        if (startHHmm != UNDEFINED_VALUE && endHHmm != UNDEFINED_VALUE) {

            val pW: Float
            val boxColor: String?
            if (coretype == TimeTableTabEnum.TIME_TABLE_ALL) {
                pW = stageColumnWidth
                boxColor = color
            } else if (coretype == TimeTableTabEnum.TIME_TABLE_MY) {
                pW = widthTimeBoxView / event.key

                pX2 = pW * (event.columnLevel - 1)
                boxColor = event.color
            } else {
                boxColor = ""
                pW = 0f
                pX2 = 0f
            }

            eventSelected = timeBoxListener?.getSelectedEvent()
            if (eventSelected != null) {
                timeBoxCacheItems.add(
                    TimeBoxCacheItem(
                        stageColumnWidth,
                        lifeTimeItem * stepYAxesEveryMinute,
                        0f, startHHmm * stepYAxesEveryMinute + paddingStartYTop,
                        eventSelected,
                        boxColor,
                        title
                    )
                )
            } else {
                timeBoxCacheItems.add(
                    TimeBoxCacheItem(
                        pW,
                        lifeTimeItem * stepYAxesEveryMinute,
                        pX2,
                        startHHmm * stepYAxesEveryMinute + paddingStartYTop,
                        event,
                        boxColor,
                        title
                    )
                )
            }
        }
    }

    /**
     * Returns the earliest start and the latest end of all events in minutes,
     * widened by an hour on each side.
     */
    private fun calculateTimeRangeEvent(): Pair<Int, Int> {
        // For example, events from 18:00 to 23:30 give 1080 and 1410, which widen to 1020 and
        // 1470. A start of 29:00 or later is capped at 28:00, which is 1680.
        var startHHMM = Int.MAX_VALUE
        var endHHMM = Int.MIN_VALUE
        val stages = timeTable?.stages

        stages?.forEach { stage ->
            val events = stage.events

            events?.forEach { event ->
                val startHhMmInMinute = TimeTableUtil.getTimeHHmmInMinute(event.startAt, 0)
                val endHhMmInMinute =
                    TimeTableUtil.getTimeHHmmInMinute(event.startAt, event.lifetimeMinute)
                val tempStart = startHhMmInMinute
                if (tempStart != null && tempStart < startHHMM) {
                    startHHMM = tempStart
                }

                val tempEnd = endHhMmInMinute
                if (tempEnd != null && tempEnd > endHHMM) {
                    endHHMM = tempEnd
                }
            }
        }

        // start an hour earlier, not below 0, and not later than TOP_TIME_FROM_BOTTOM_RANGE
        val startHHMM2 = if (startHHMM >= (TOP_TIME_FROM_BOTTOM_RANGE + 1) * HOUR_IN_MINUTE) {
            (TOP_TIME_FROM_BOTTOM_RANGE) * HOUR_IN_MINUTE
        } else {
            // The hour is subtracted before the 0 floor. An event at 00:30 gives −30, which
            // becomes 0.
            startHHMM -= HOUR_IN_MINUTE
            (if (startHHMM >= 0) startHHMM else 0)
        }

        // end an hour later while inside the MAX_HOUR_OF_DAY range
        val endHHMM2 = if (endHHMM < MAX_HOUR_OF_DAY * HOUR_IN_MINUTE) {
            // An end at or beyond 33:00 is not widened.
            endHHMM + HOUR_IN_MINUTE
        } else {
            endHHMM
        }
        return Pair(startHHMM2, endHHMM2)
    }

    fun resetZoom() {
        zoomLayout.zoomTo(MIN_ZOOM_TIMETABLE_CORE, false)
    }

    /**
     * Scrolls to the event with the given id.
     */
    fun initializePosition(eventId: Int) {
        // Marks that an event was requested, so the time-line branch of indicateTimeLine is
        // skipped.
        isIndicateToTimeBox = true
        indicateEventId = eventId
        this.indicateTimeLine()
    }

    /**
     * Shows or removes the current time line.
     */
    fun invalidateTimeBar() {
        // Re-arms checkShowTimeLine so that it re-checks the date and adds or removes the line.
        isIndicateTimeLine = true
        checkShowTimeLine()
    }

    override fun onDestroy() {
        // Resets every one-shot flag so the next load repeats the initial scroll.
        timeLineJob?.cancel()
        indicateEventId = 0
        isShowEndTime = false
        isLoadedTimeLine = false
        isLoadedViewPort = false
        isIndicateTimeLine = true
        isIndicateToTimeBox = false
        isTimeTableToday = false
        plusHour = 0
        isChangedScrollOffset = false

        clearView()
    }

    fun setCaptureListener(captureListener: TimeTableShareCaptureView.ITimeTableShareCaptureView?) {
        this.externalCaptureListener = captureListener
    }

    fun setInternalCaptureListener(captureListener: ITimeTableShareCaptureViewListener?) {
        this.internalCaptureListener = captureListener
    }

    // scroll down one view height for capturing
    fun scrollDownVerticalAPage() {
        //the next page must not go past the bottom of the viewport
        var panY = zoomLayout.panY - heightView
        lastPageCropDistance = 0f
        if (panY < -(heightViewPort - heightView)) {
            lastPageCropDistance =
                -(heightViewPort - heightView) - panY // equivalent to crop in capture
            panY = -(heightViewPort - heightView)
        }
        // The translate callback that follows reports the new page to the capture listener.
        isScrollDownNeedCapture = true
        zoomLayout.panTo(zoomLayout.panX, panY, false)
    }

    //scroll to the first event, or to the selected event when sharing for lottery
    fun scrollToFirstEvent(isCapture: Boolean) {
        isCapture.let {
            if (it) {
                isScrollToFirstEventCapture = true
            }
        }
        eventSelected = timeBoxListener?.getSelectedEvent()
        LogUtils.d("eventSelected = ${eventSelected != null}")

        if (isShareForLottery == true) {
            val posEvent = getStartYOfEvent(eventSelected)
            val moveY = posEvent.second - minStartTimeHeight - HOUR_IN_MINUTE * stepYAxesEveryMinute
            focusEvent(posEvent.first, moveY, false)
        } else {
            val posEvent = getStartYOfEvent(TimeTableHelper.getStartEvent(timeTable))
            val moveY = posEvent.second - minStartTimeHeight - HOUR_IN_MINUTE * stepYAxesEveryMinute
            focusEvent(posEvent.first, moveY, false)
        }
    }
}
