/*
 * Lays out timetable time boxes as children of a FrameLayout, each placed and sized from a cached
 * item whose coordinates are scaled by a zoom factor and offset by the parent's scroll
 * translation. load resets all state, builds a fresh adapter and view pool, takes one holder per
 * cache item through checkViewIn, then runs checkCalculate, which drives calculateItemInFrame and
 * drawView to bind, position and size the artist text of every holder. viewHolderInFrame and
 * itemCacheMap together pair each holder with its item, and both must be kept in step. adjustView
 * and updateViewPort change the zoom or viewport and redraw, while setTranslation only stores
 * offsets. touchDetect sends a gesture to the holder found under its down point.
 */
package com.dalnevan.timetable.ui.core.childview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView

import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.timetable.R
import com.dalnevan.timetable.ui.TimeTableFragment
import com.dalnevan.timetable.ui.core.TimeTableCoreViewModel
import com.dalnevan.timetable.ui.core.adapter.TimeBoxAdapter
import com.dalnevan.timetable.ui.core.data.TimeTableViewPool
import com.dalnevan.timetable.ui.core.model.TimeBoxCacheItem

class TimeBoxView : FrameLayout {
    /**
     * Width in pixels of the lottery status frame, captured on the first sizing pass of a labelled
     * box; later passes use twice this value, or 120 while it is still 0.
     */
    var originStatusBoxSize = 0
    /**
     * Set by every redraw request, so a request that arrives while a pass is running still gets
     * one more pass.
     */
    private var calculateWaiting = false
    /**
     * Guard that keeps checkCalculate from starting a second pass while calculateItemInFrame is
     * already running.
     */
    private var isCalculatingView = false
    private var timeBoxViewHolderInTouch: TimeBoxAdapter.TimeBoxViewHolder? = null
    private lateinit var timeBoxAdapter: TimeBoxAdapter
    private var viewPool: TimeTableViewPool? = null
    /**
     * Scroll offsets in scaled pixels, subtracted after item coordinates are multiplied by
     * scaleFactor.
     */
    private var parentTranslateY = 0f
    /**
     * The width of the view.
     */
    private var widthView = 0f

    /**
     * The height of the view.
     */
    private var heightView = 0f

    /**
     * Subtracted from each item's py before scaling, so vertical positions are measured from this
     * start height.
     */
    private var minStart = 0f
    /**
     * Added to the touch Y in isInTouched before hit testing.
     */
    private var heightStageHeader = 0f
    private var isForceUpdate = false
    private lateinit var coreType: TimeTableFragment.TimeTableTabEnum
    private lateinit var coreTypeComp: TimeTableFragment.TimeTableComp
    private var isShareForLottery: Boolean? = false
    private var isShowEndTime = false

    /**
     * Flag to indicate if the timetable is zoomed.
     */
    private var isScaleChanged = false
    /**
     * Smallest temp text size, in dp, at which isValidShow can be true.
     */
    private val VALID_SIZE_SHOWING_DISPLAY = 10
    /**
     * Largest growth in dp, from the stored size to the current one, that still counts as a valid
     * text scale.
     */
    private val RANGE_TEXT_SIZE_REFRESH = 6
    private var style: TimeTableCoreViewModel? = null
    private var scaleFactor = 1f
    private var timeBoxCacheItems = ArrayList<TimeBoxCacheItem>()
    private var parentTranslateX = 0f
    private var viewHolderInFrame = mutableListOf<TimeBoxAdapter.TimeBoxViewHolder>()
    /**
     * Last measured temp text size in pixels for each event id, read and rewritten by
     * setArtistName on every pass.
     */
    private var tempTextSizeTimeBox = hashMapOf<Int?, Float>()
    private var textSizeTimeBox = hashMapOf<Int?, Float>()
    /**
     * Item bound to each holder; a holder with no entry is skipped by drawing, hit testing and
     * out-of-frame checks.
     */
    private var itemCacheMap = mutableMapOf<TimeBoxAdapter.TimeBoxViewHolder, TimeBoxCacheItem>()
    /**
     * Handed to the pool when holders are taken in checkViewIn, so it must be set before load to
     * reach them.
     */
    var timeBoxListener: TimeBoxArtistView.ITimeBoxArtistView? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }


    /**
     * Replaces the whole content. clear runs first, then a new adapter and pool are built, so no
     * holder from an earlier load is reused. scaleFactor and the translations are not reset and
     * carry over into the new layout.
     */
    fun load(
        timeBoxCacheItems: ArrayList<TimeBoxCacheItem>,
        isShowEndTime: Boolean,
        width: Float,
        height: Float,
        heightStageHeader: Float,
        type: TimeTableFragment.TimeTableTabEnum = TimeTableFragment.TimeTableTabEnum.TIME_TABLE_ALL,
        compType: TimeTableFragment.TimeTableComp = TimeTableFragment.TimeTableComp.TIMETABLE_INTERNAL,
        isShareForLottery: Boolean? = false,
        style: TimeTableCoreViewModel?,
        minStart: Float,
    ) {
        clear()
        this.widthView = width
        this.heightView = height
        this.minStart = minStart
        // The priority area is turned off only for the external timetable.
        style?.setEnablePriorityArea(compType != TimeTableFragment.TimeTableComp.TIMETABLE_EXTERNAL)
        this.style = style
        this.timeBoxCacheItems = timeBoxCacheItems
        this.coreType = type
        this.coreTypeComp = compType
        this.isShareForLottery = isShareForLottery
        this.heightStageHeader = heightStageHeader
        this.isShowEndTime = isShowEndTime
        timeBoxAdapter = TimeBoxAdapter(context)
        viewPool = TimeTableViewPool(context, timeBoxAdapter)
        // Holders must exist before the pass runs, because drawView walks viewHolderInFrame only.
        checkViewIn()
        checkCalculate()
    }

    private fun checkCalculate() {
        calculateWaiting = true
        if (isCalculatingView) {
            return
        }
        calculateItemInFrame()
    }

    /**
     * Drains redraw requests. Each call clears the request flag and draws once, then calls itself
     * again. If drawView leads to another checkCalculate, the flag is set again and one more pass
     * follows; when no request came in, the recursion stops and the guard is released.
     */
    private fun calculateItemInFrame() {
        if (!calculateWaiting) {
            isCalculatingView = false
            return
        }
        calculateWaiting = false
        isCalculatingView = true
        drawView()
        calculateItemInFrame()
    }

    /**
     * Collects out-of-frame holders first and removes them in a second loop, so the list being
     * iterated is never changed. Each removed holder goes back to the pool and its view is moved
     * off screen instead of being detached.
     */
    private fun checkViewOut() {
        val removeViewHolder: MutableList<TimeBoxAdapter.TimeBoxViewHolder> = ArrayList()
        for (holder in viewHolderInFrame) {
            val item = itemCacheMap[holder]
            if (item != null) {
                if (isOutFrame(item)) {
                    viewPool?.add(holder)
                    removeViewHolder.add(holder)
                }
            }
        }
        for (holder in removeViewHolder) {
            itemCacheMap.remove(holder)
            viewHolderInFrame.remove(holder)
            setMoveAwayViewFromFrame(holder.itemView)
        }
    }

    private fun setMoveAwayViewFromFrame(itemView: View) {
        itemView.translationX = -10000f
        itemView.translationY = -10000f
    }

    /**
     * Takes one holder per cache item with no visibility check. If the pool returns null, that
     * item is never drawn.
     */
    private fun checkViewIn() {
        for (timeBoxItem in timeBoxCacheItems) {
            val holder = viewPool?.getView(this, timeBoxListener)
            if (holder != null) {
                viewHolderInFrame.add(holder)
                itemCacheMap[holder] = timeBoxItem
            }
        }
    }


    /**
     * Picks the lowest-priority name when isLowestName is true and the highest otherwise. Only the
     * MY tab without the lottery share adds a newline and the stage name. A null event gives an
     * empty string.
     */
    private fun mergeTextArtist(isLowestName: Boolean, event: Event?): String {
        event?.let {
            if (coreType == TimeTableFragment.TimeTableTabEnum.TIME_TABLE_MY) {
                //get artist name
                if (isShareForLottery == true) {
                    if (isLowestName) {
                        return it.getLowestPriorityName()
                    } else {
                        return it.getHighestPriorityName()
                    }
                } else {
                    //get artist name, stage name
                    if (isLowestName) {
                        return it.getLowestPriorityName() + "\n" + it.stageName
                    } else {
                        return it.getHighestPriorityName() + "\n" + it.stageName
                    }
                }
            } else {
                //get artist name only
                if (isLowestName) {
                    return it.getLowestPriorityName()
                } else {
                    return it.getHighestPriorityName()
                }
            }
        }
        return ""
    }

    /**
     * Check if the view is out of frame.
     */
    private fun isOutFrame(chartItem: TimeBoxCacheItem): Boolean {
        val timeBoxItemTransY = chartItem.py - minStart
        if ((chartItem.px != PIN && chartItem.px * scaleFactor > parentTranslateX + widthView) ||
            (chartItem.px != PIN && chartItem.px * scaleFactor + (chartItem.width * scaleFactor) < parentTranslateX) ||
            (timeBoxItemTransY != PIN && timeBoxItemTransY * scaleFactor > parentTranslateY + heightView) ||
            timeBoxItemTransY != PIN && timeBoxItemTransY * scaleFactor + chartItem.height * scaleFactor < parentTranslateY
        ) {
            return true
        }
        return false
    }

    /**
     * Binds before positioning, because setViewPosition also recomputes the artist text and sizes
     * it.
     */
    private fun drawView() {
        for (holder in viewHolderInFrame) {
            itemCacheMap[holder]?.let {
                timeBoxAdapter.onBindViewHolder(holder, it, isShowEndTime, style, scaleFactor)
                setViewPosition(holder, it)
            }
        }
    }

    /**
     * A PIN axis is placed at 0 and keeps its unscaled size. Otherwise the position is scaled and
     * then shifted; for example, px 50, scale 2 and translateX 30 give translationX 70. For the Y
     * axis the PIN test is made after minStart is subtracted.
     */
    private fun setViewPosition(
        view: TimeBoxAdapter.TimeBoxViewHolder,
        cache: TimeBoxCacheItem,
    ) {
        val timeBoxItemTransY = cache.py - minStart
        /**
         * Display at the same position.
         */
        var px = 0f
        var py = 0f
        if (cache.px != PIN) {
            px = (cache.px * scaleFactor) - parentTranslateX
        }
        if (timeBoxItemTransY != PIN) {
            py = (timeBoxItemTransY * scaleFactor) - parentTranslateY
        }
        var scaleW = 1f
        if (cache.px != PIN) {
            scaleW = scaleFactor
        }
        var scaleH = 1f
        if (timeBoxItemTransY != PIN) {
            scaleH = scaleFactor
        }

        //Set the position of the TimeBox view
        view.itemView.layoutParams =
            FrameLayout.LayoutParams((cache.width * scaleW).toInt(), (cache.height * scaleH).toInt())
        view.itemView.translationX = px
        view.itemView.translationY = py

        //Adjust the size of the artist name text
        setArtistName(view, cache)

    }

    /**
     * The temp view's size is read three times in the same call, so on an event's first pass
     * lastSize equals the current size and the difference is 0. The event and its eventId must be
     * non-null, or the two !! lookups throw. The lowest-priority name is chosen only when the
     * scale is above MIN_SCALE, the text is at least 10 dp, and it grew by no more than 6 dp since
     * the stored size.
     */
    private fun setArtistName(view: TimeBoxAdapter.TimeBoxViewHolder, cache: TimeBoxCacheItem) {
        val tempView =
            view.binding.root.requireViewById<AppCompatTextView>(R.id.timeBoxTextTempForCalculate)
        val artistNameCurrentTextSize = tempView.textSize

        /**
         * get the size of artist name text from last item
         */
        var lastSize = 0f
        if (tempTextSizeTimeBox.containsKey(cache.event?.eventId)) {
            lastSize = tempTextSizeTimeBox[cache.event?.eventId]!!
        } else {
            lastSize =
                view.binding.root.requireViewById<AppCompatTextView>(R.id.timeBoxTextTempForCalculate).textSize
            tempTextSizeTimeBox[cache.event?.eventId!!] = lastSize
        }

        /**
         * Calculate the new text size of the text artist name
         */
        val newArtistSize =
            view.binding.root.requireViewById<AppCompatTextView>(R.id.timeBoxTextTempForCalculate).textSize

        /**
         * Check if the text size of the artist name need to be updated
         */
        val isTxtArtistSizeScale = (DimenUtils.pxToDp(artistNameCurrentTextSize) -
                DimenUtils.pxToDp(lastSize) <= RANGE_TEXT_SIZE_REFRESH)
        val isValidShow =
                (scaleFactor > MIN_SCALE &&
                DimenUtils.pxToDp(newArtistSize) >= VALID_SIZE_SHOWING_DISPLAY &&
                        isTxtArtistSizeScale)
        /*
            Set the text artist name
         */
        cache.textInitialied = mergeTextArtist(isValidShow, cache.event)

        // Stores the current size so the next pass compares against it.
        tempTextSizeTimeBox[cache.event?.eventId!!] = artistNameCurrentTextSize

        checkIncreaseMaxSize(view, cache)
    }

    /**
     * Shows the lottery status frame when the event has a priority label, but always hides it for
     * the external timetable. The sizing then runs in two nested posts, so the frame width and
     * text size are read after the pending layout.
     */
    private fun checkIncreaseMaxSize(view: TimeBoxAdapter.TimeBoxViewHolder, cache: TimeBoxCacheItem) {
        var priorityLabelShown = cache.event?.isPriorityLabelShown ?: false
        view.binding.root.requireViewById<FrameLayout>(R.id.fl_lottery_application_status).visibility =
            when (priorityLabelShown) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        if (coreTypeComp == TimeTableFragment.TimeTableComp.TIMETABLE_EXTERNAL) {
            view.binding.root.requireViewById<FrameLayout>(R.id.fl_lottery_application_status).visibility =
                View.GONE
        }
        view.binding.root.requireViewById<FrameLayout>(R.id.fl_lottery_application_status).post {
            // Given that `flLotteryAppStatus.visibility` is `GONE`, `flLotteryApplicationStatus.width` will return `0`
            val flLotteryAppStatus =
                view.binding.root.requireViewById<FrameLayout>(R.id.fl_lottery_application_status)
            val tvArtistName = view.binding.root.requireViewById<AppCompatTextView>(R.id.timeBoxTextArtist)
            tvArtistName.post {
                var tempComputeSize = 1f
                // At or below 3 dp of text, the else branch sizes the text to the scaled box minus
                // 4 dp, keeps its scale at 1, and resets lastScaleFactor so the next larger pass
                // counts as a first pass again.
                if (DimenUtils.pxToDp(tvArtistName.textSize) > 3f) {
                    // On the first pass the scale is recorded, and the text box is sized to the
                    // scaled box minus the label width, or minus 8 dp when no label is shown.
                    if (cache.lastScaleFactor == 0f) {
                        cache.lastScaleFactor = scaleFactor
                        val params = tvArtistName.layoutParams
                        if (priorityLabelShown) {
                            originStatusBoxSize = flLotteryAppStatus.width
                            params.width =
                                ((cache.width.toInt() - originStatusBoxSize) * cache.lastScaleFactor).toInt()
                            params.height = (cache.height.toInt() * cache.lastScaleFactor).toInt()
                        } else {
                            params.width =
                                (cache.width.toInt() * cache.lastScaleFactor).toInt() - DimenUtils.dpToPx(
                                    8
                                )
                            params.height =
                                (cache.height.toInt() * cache.lastScaleFactor).toInt() - DimenUtils.dpToPx(
                                    8
                                )
                        }
                        if (tvArtistName.layoutParams.width == params.width) {
                            if (tvArtistName.layoutParams.height != params.height)
                                tvArtistName.layoutParams = params
                        } else {
                            tvArtistName.layoutParams = params
                        }
                    } else {
                        // On later passes the text box keeps the unscaled item size, and zoom is
                        // applied through scaleX and scaleY below.
                        val params = tvArtistName.layoutParams
                        if (priorityLabelShown) {
                            val computedStatusBoxSize =
                                if (originStatusBoxSize == 0) 120
                                else originStatusBoxSize * 2
                            params.width = (cache.width - computedStatusBoxSize).toInt()
                            params.height = cache.height.toInt()
                        } else {
                            params.width = cache.width.toInt() - DimenUtils.dpToPx(8)
                            params.height = cache.height.toInt() - DimenUtils.dpToPx(8)
                        }
                        tvArtistName.layoutParams = params
                    }
                    // The view grows only when zooming past the recorded scale; for example, last
                    // 1.5 and scale 2 give 2 + 1 - 1.5 = 1.5. Otherwise the view scale is 1.
                    if (scaleFactor > cache.lastScaleFactor) {
                        tempComputeSize = (scaleFactor + 1) - cache.lastScaleFactor
                    }
                    tvArtistName.scaleX = tempComputeSize
                    tvArtistName.scaleY = tempComputeSize
                } else {
                    cache.lastScaleFactor = 0f
                    val params = tvArtistName.layoutParams
                    params.width = (cache.width.toInt() * scaleFactor).toInt() - DimenUtils.dpToPx(4)
                    params.height = (cache.height.toInt() * scaleFactor).toInt() - DimenUtils.dpToPx(4)
                    if (tvArtistName.layoutParams.width == params.width) {
                        if (tvArtistName.layoutParams.height != params.height)
                            tvArtistName.layoutParams = params
                    } else {
                        tvArtistName.layoutParams = params
                    }
                    tvArtistName.scaleX = 1f
                    tvArtistName.scaleY = 1f
                }

                // The chosen text is applied last, after the layout and scale for this pass are
                // set.
                view.binding.setArtistName(cache.textInitialied)
            }
        }
    }

    fun showTimeBox() {
    }


    /**
     * Stores the new zoom and redraws every holder in the frame, even when the scale has not
     * changed.
     */
    fun adjustView(scale: Float) {
        isScaleChanged = (scale != scaleFactor)
        scaleFactor = scale

        checkCalculate()
    }

    /**
     * The holder hit on ACTION_DOWN receives every later event of the gesture until ACTION_UP
     * clears it. A gesture that starts outside every box is ignored.
     */
    fun touchDetect(event: MotionEvent?) {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                timeBoxViewHolderInTouch = getViewTouched(event!!.x, event.y)
                timeBoxViewHolderInTouch?.detectTouchEvent(event)
            }
            MotionEvent.ACTION_UP -> {
                timeBoxViewHolderInTouch?.detectTouchEvent(event)
                timeBoxViewHolderInTouch = null
            }
            else -> {
                timeBoxViewHolderInTouch?.detectTouchEvent(event)
            }
        }
    }


    /**
     * Walks the holders in insertion order, so where boxes overlap the earliest added holder wins.
     */
    private fun getViewTouched(touchX: Float, touchY: Float): TimeBoxAdapter.TimeBoxViewHolder? {
        val size = viewHolderInFrame.size
        for (i in 0 until size) {
            val item = itemCacheMap[viewHolderInFrame[i]]
            if (item != null) {
                if (isInTouched(item, touchX, touchY)) {
                    return viewHolderInFrame[i]
                }
            }
        }
        return null
    }

    /**
     * Uses the same PIN rules and scaling as setViewPosition, so a hit matches the drawn bounds.
     * For example, px 10, width 20, scale 2 and translateX 0 accept touchX from 20 to 60.
     */
    private fun isInTouched(chartItem: TimeBoxCacheItem, touchX: Float, touchY: Float): Boolean {
        val timeBoxItemTransY = chartItem.py - minStart
        /**
         * Display at the same position.
         */
        val px =
            if (chartItem.px == PIN) 0f else chartItem.px * scaleFactor - parentTranslateX
        val py =
            if (timeBoxItemTransY == PIN) 0f else timeBoxItemTransY * scaleFactor - parentTranslateY

        // The touch Y is shifted by the stage header height: where the header is hidden the boxes
        // start at its top while touches are taken from below the header's height.
        if (touchX <= px + (chartItem.width * (if (chartItem.px == PIN) 1f else scaleFactor)) && touchX >= px &&
            touchY + heightStageHeader <= py + chartItem.height * (if (timeBoxItemTransY == PIN) 1f else scaleFactor) && touchY + heightStageHeader >= py
        ) {
            return true
        }
        return false
    }

    /**
     * Only stores the offsets; nothing moves until the next adjustView or updateViewPort redraw.
     */
    fun setTranslation(timeBoxTransX: Float, timeBoxTransY: Float) {
        parentTranslateX = timeBoxTransX
        parentTranslateY = timeBoxTransY
    }

    /**
     * Empties the holder lists and text size maps, clears the pool and detaches all children.
     * Scale, translation and listener stay as they were.
     */
    fun clear() {
        viewHolderInFrame.clear()
        tempTextSizeTimeBox.clear()
        textSizeTimeBox.clear()
        itemCacheMap.clear()
        viewPool?.clear()
        removeAllViews()
    }

    /**
     * Keeps the X translation and replaces minStart and the Y translation, then redraws at the
     * current scale.
     */
    fun updateViewPort(minStartTimeHeight: Float, timeBoxTransY: Float) {
        minStart = minStartTimeHeight
        setTranslation(parentTranslateX, timeBoxTransY)
        adjustView(scaleFactor)
    }

    /**
     * update watch status from view holder
     */
    fun updateWatchStatus(event: Event) {
        for (viewHolder in viewHolderInFrame) {
            if (viewHolder.binding.item?.event?.eventId == event.eventId) {
                viewHolder.binding.item?.event = event
                itemCacheMap[viewHolder]?.let {
                    setViewPosition(viewHolder, it)
                    timeBoxAdapter.onBindViewHolder(
                        viewHolder,
                        it,
                        isShowEndTime,
                        style,
                        scaleFactor
                    )
                }
            }
        }
    }

    private fun initView() {
    }

    companion object {
        const val MIN_SCALE = 1.0f
        /**
         * Sentinel coordinate: an axis equal to -1 is neither scaled nor translated and is placed
         * at 0.
         */
        const val PIN =-1.0f
    }
}
