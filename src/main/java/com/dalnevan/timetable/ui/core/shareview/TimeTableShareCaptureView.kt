/*
 * Renders a timetable into one tall bitmap for sharing by hosting a TimeTableFragment in this
 * layout, scrolling it page by page and stitching the page captures together. load must run first:
 * it styles the header, sizes the frame and adds the fragment. scrollTimeTableToCapture then works
 * out the pixel height to capture from the events' time span, registers this view as the
 * fragment's capture listener and asks it to scroll to the first event. Each scroll-done callback
 * draws the frame into a bitmap and either scrolls again or, once enough height is collected,
 * joins the pages, prepends the date header unless in lottery mode, and hands the result to the
 * caller. The running totals in the mutable fields are shared by those callbacks and are reset
 * before each capture and by destroy.
 */
package com.dalnevan.timetable.ui.core.shareview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.drawToBitmap
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.dalnevan.common.swipeheadertitle.SwipeHeaderCompType
import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleViewStyle
import com.dalnevan.common.utils.ConverterUtil
import com.dalnevan.common.utils.LogUtils
import com.dalnevan.common.utils.TimeTableUtil
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.Stage
import com.dalnevan.dataMapper.models.TimeTable
import com.dalnevan.style_center.StyleCenter
import com.dalnevan.timetable.R
import com.dalnevan.timetable.TimeTableBuilder
import com.dalnevan.timetable.databinding.LayoutTimetableShareBinding
import com.dalnevan.timetable.helper.TimeConvertHelper
import com.dalnevan.timetable.styles.TimeTableCompStyle
import com.dalnevan.timetable.ui.TimeTableFragment
import com.dalnevan.timetable.ui.core.ITimeTableShareCaptureViewListener
import kotlin.math.roundToInt

/**
 * rootLayout is the container id the fragment is added into; a non-null eventSelected marks the
 * fragment as built from lottery, while isLotteryShareType picks the header visibility, frame size
 * and event source.
 */
class TimeTableShareCaptureView(
    context: Context,
    var fragmentManager: FragmentManager,
    var compStyle: TimeTableCompStyle,
    var shareListener: ITimeTableShareCaptureView? = null,
    var viewLifecycleOwner: LifecycleOwner,
    var rootLayout: Int = R.id.timetable_share_frame_layout,
    var isLotteryShareType: Boolean = false,
    var eventSelected: Event? = null
) : RelativeLayout(context), ITimeTableShareCaptureViewListener {

    /**
     * Outcome passed to callBackStatus; only SUCCESS leads to a bitmap, and every other status
     * makes the caller's callback receive null.
     */
    enum class TimeTableCaptureStatus() {
        SUCCESS,
        CROP_FAILED,
        CAPTURE_FAILED,
        SCROLL_TO_CAPTURE
    }

    private lateinit var mViewModel: TimeTableShareCaptureViewModel
    private var binding: LayoutTimetableShareBinding? = null
    private var timetableFragment: TimeTableFragment? = null
    /**
     * Pixels collected so far: each captured page adds its height minus the crop distance in
     * effect when it was drawn.
     */
    var totalHeightBitmap: Int = 0
    /**
     * Pixels to drop from the top of the newest page, reported by scrollNextPageDone; zero means
     * no crop.
     */
    var lastPageCropDistance: Float = 0f
    /**
     * Target pixel height of the final image, set by getHeightCaptureTimeTable and grown by the
     * header height in captureBitmapHeader.
     */
    var heightTimeTable: Float = 0f
    private val EDGE_TOP_BOTTOM = 2
    /**
     * Must be assigned by scrollTimeTableToCapture before any capture step runs, because
     * callBackStatus invokes it and reading an unset lateinit throws.
     */
    private lateinit var callbackBitmap: (bitmap: Bitmap?) -> Unit
    private lateinit var callBackStatus: (status: TimeTableCaptureStatus, bitmap: Bitmap?) -> Unit

    interface ITimeTableShareCaptureView {
        fun onViewMeasureFinished()
    }

    /**
     * Pages in capture order, top to bottom, which is the order handleAppendBitmap stacks them.
     */
    var bitmapPageArray = mutableListOf<Bitmap>()
    init {
        // NewInstanceFactory instantiates the class directly, so this view model belongs to this
        // view alone and is kept in no ViewModelStore.
        mViewModel = ViewModelProvider.NewInstanceFactory().create(TimeTableShareCaptureViewModel::class.java)
        binding = LayoutTimetableShareBinding.inflate(LayoutInflater.from(context), this, true)
        if (isLotteryShareType) {
            //Hide Date Header
            binding?.timetableShareContentHeader?.visibility = View.GONE
        } else {
            //Visible Date Header
            binding?.timetableShareContentHeader?.visibility = View.VISIBLE
        }
        // Second stage of a capture: on SUCCESS the stitched timetable passes through
        // captureBitmapHeader before reaching the caller; CROP_FAILED and CAPTURE_FAILED both
        // deliver null.
        callBackStatus = { status: TimeTableCaptureStatus, bitmap: Bitmap? ->
            if (status == TimeTableCaptureStatus.SUCCESS) {
                val bmp = captureBitmapHeader(bitmap)
                callbackBitmap.invoke(bmp)
            } else {
                callbackBitmap.invoke(null)
            }
        }
    }

    private fun setStyle(swipeHeaderStyle: SwipeHeaderTitleViewStyle?) {
        // The binding's logo, style and view model are set only when the logo resource emits, and
        // again on each later emission; until then the layout has none of them.
        StyleCenter.getInstance()
            .listen()
            .resource()
            .appLogo()
            .observe(viewLifecycleOwner) { res ->
                binding?.fesLogo = res
                binding?.swipeStyle = swipeHeaderStyle
                binding?.viewModel = mViewModel

            }
    }

    fun load(
        performanceDate: String?,
        isSameYearCurrent: Boolean,
        swipeHeaderStyle: SwipeHeaderTitleViewStyle?,
        isShowEndTime: Boolean?,
    ) {
        // Mutates the caller's style object; the header color falls back to 0 while baseColor
        // holds no value.
        swipeHeaderStyle?.compType = SwipeHeaderCompType.SWIPE_HEADER_SHARE_TIMETABLE
        if (swipeHeaderStyle != null) {
            swipeHeaderStyle.mainSwipeHeaderColor = mViewModel.baseColor.value ?: 0
        }
        setStyle(swipeHeaderStyle)
        // With a null or empty date only the styling happens and no fragment is added, so a later
        // scrollTimeTableToCapture gets a padding factor of 0 and returns null.
        if (!TextUtils.isEmpty(performanceDate)) {
            setDateHeader(performanceDate, isSameYearCurrent)

            timetableFragment = TimeTableBuilder(
                timeTableCompStyle = compStyle,
                type = TimeTableFragment.TimeTableComp.TIMETABLE_SHARE_WATCH,
                captureListener = shareListener,
                choosePerformanceDate = performanceDate!!,
                fromLottery = eventSelected != null
            ).build()
            timetableFragment?.setViewForCaptureProcessing(true)
            timetableFragment?.setSharingSelectedEventItem(
                fromLottery = eventSelected != null,
                eventSelected = eventSelected,
                isShowEndTime = isShowEndTime
            )
            if (isLotteryShareType) {
                // The lottery frame is the fixed slot dimension plus one dp per minute of the
                // selected event, e.g. 90 minutes at density 2.0 adds 180 px; with no event the
                // extra is 0.
                val heightTimeSlot = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    (eventSelected?.lifetimeMinute ?: 0).toFloat(),
                    resources.displayMetrics
                )
                binding?.timetableShareFrameLayout?.layoutParams =
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        resources.getDimensionPixelSize(
                            R.dimen.lottery_image_time_slot_height
                        ) + heightTimeSlot.roundToInt()
                    )
            } else {
                binding?.timetableShareFrameLayout?.layoutParams =
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
            }
            // commit only schedules the transaction, so the fragment's views are not ready when
            // load returns.
            fragmentManager.beginTransaction()
                .add(rootLayout, timetableFragment!!)
                .commit()

        }
    }

    private fun setDateHeader(performanceDate: String?, isSameYearCurrent: Boolean) {
        // The header gets a one-item list shown at position 0.
        val listDate = ArrayList<String>()
        listDate.add(
            TimeConvertHelper.getConvertedDateToType18(
                dateText = performanceDate,
                isInputYearSameCurrent = false
            )
        )
        binding?.timetableDaySwipeHeader?.setDataSourceWithInitPosition(
            listDate,
            pos = 0,
            notifySelectedIfKeepSamePosition = true
        )
    }

    /**
     * Clears the capture state and calls the fragment's onDestroy directly.
     */
    fun destroy() {
        totalHeightBitmap = 0
        lastPageCropDistance = 0f
        bitmapPageArray.clear()
        timetableFragment?.onDestroy()
    }

    /**
     * Lottery mode reads every timetable, the other mode only the user's own.
     */
    private val myTimeTables: List<TimeTable>?
        get() {
            return if (isLotteryShareType)
                timetableFragment?.viewModel?.timeTablesAll
            else
                timetableFragment?.viewModel?.timeTablesMe
        }

    fun scrollTimeTableToCapture(callback: (bitmap: Bitmap?) -> Unit) {
        LogUtils.d("scrollTimeTableToCapture " + isLotteryShareType)
        callbackBitmap = callback
        if (isLotteryShareType) {
            LogUtils.d("scrollTimeTableToCapture event " + DataMapper.lotteryAction().currentLotteryEventSelected)
            // Only the globally selected lottery event is measured; with none selected,
            // heightTimeTable keeps whatever value it had.
            DataMapper.lotteryAction().currentLotteryEventSelected?.let { event ->
                heightTimeTable = getHeightCaptureTimeTable(listOf(event))
            }
        } else {
            // Takes the events of the first stage of the first timetable; as? turns an item of
            // another type into null, which ends as a null event list.
            val timetable = ConverterUtil.getListItem(myTimeTables, 0) as? TimeTable
            val stage = ConverterUtil.getListItem(timetable?.stages, 0) as? Stage
            heightTimeTable = getHeightCaptureTimeTable(stage?.events)
        }
        LogUtils.d("scrollTimeTableToCapture heightTimeTable  " + heightTimeTable)
        // A non-positive height ends the request at once with null; otherwise the capture proceeds
        // asynchronously through the listener callbacks.
        if (heightTimeTable > 0)
            beforeCaptureCurrentPage()
        else
            callbackBitmap.invoke(null)
    }

    fun scrollNextHeight() {
        timetableFragment?.scrollVerticalHeightForCapture()
    }

    private fun captureBitmapHeader(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) return null
        if (isLotteryShareType) {
            lastPageCropDistance = 0f
            // The date header is hidden in lottery mode, so the target height gains nothing.
            heightTimeTable += 0
            val totalHeight = bitmap.height
            val bmp = mutableListOf<Bitmap>()
            bmp.add(bitmap)

            return handleAppendBitmap(bmp, totalHeight)
        } else {
            val bHeader = binding?.timetableShareContentHeader?.drawToBitmap(
                Bitmap.Config.ARGB_8888
            )
            if (bHeader != null) {
                // Zeroed so handleAppendBitmap does not crop the timetable bitmap, which is last
                // in the list.
                lastPageCropDistance = 0f
                heightTimeTable += bHeader.height
                // E.g. a 2500 px timetable and a 120 px header give 2620; heightTimeTable also
                // grows by 120, so the final crop keeps both.
                val totalHeight = bitmap.height + bHeader.height
                val bmpX = mutableListOf<Bitmap>()
                bmpX.add(bHeader)
                bmpX.add(bitmap)
                return handleAppendBitmap(bmpX, totalHeight)
            }
            // Without a header bitmap the whole result becomes null.
            return null
        }

    }

    /**
     * The crop distance must be stored before capturing, since captureCurrentPage subtracts it
     * from this page's height.
     */
    override fun scrollNextPageDone(lastEventCrop: Float) {
        lastPageCropDistance = lastEventCrop
        captureCurrentPage()
    }

    override fun scrollNextFirstEventDone() {
        captureCurrentPage()
    }

    /**
     * Converts minutes to pixels at getPaddingHaftHour pixels per 30 minutes: 300 minutes at 80 px
     * per half hour gives 10 × 80 = 800 px; without a fragment the factor is 0 and so is the
     * height.
     */
    private fun getHeightCaptureTimeTable(events: List<Event>?): Float {
        val totalTimeEventHHmmInMinute = getTotalTimeEventFromStartToEnd(events)
        if (totalTimeEventHHmmInMinute > 0)
            return (totalTimeEventHHmmInMinute.toFloat() / 30) * (timetableFragment?.getPaddingHaftHour()
                ?: 0f)
        return 0f
    }

    /**
     * Resets the totals, registers this view for the scroll callbacks and starts scrolling; the
     * first capture arrives through scrollNextFirstEventDone.
     */
    private fun beforeCaptureCurrentPage() {
        bitmapPageArray.clear()
        totalHeightBitmap = 0
        lastPageCropDistance = 0f
        timetableFragment?.setInternalCaptureListener(this)
        timetableFragment?.scrollToFirstEventCapture()
    }

    private fun captureCurrentPage() {
        // If the frame is not laid out, the call returns without capturing or invoking any
        // callback.
        if (binding?.timetableShareFrameLayout?.isLaidOut == true) {
            val bitmap = binding?.timetableShareFrameLayout?.drawToBitmap(
                Bitmap.Config.ARGB_8888
            )
            if (bitmap != null) {
                // E.g. target 2500 with 1000 px pages: totals run 1000, 2000, then a third page
                // reported with a 400 px crop adds 600 to reach 2600 and stops.
                totalHeightBitmap += (bitmap.height - lastPageCropDistance.toInt())
                bitmapPageArray.add(bitmap)
                if (totalHeightBitmap >= heightTimeTable) {
                    val bmp = handleAppendBitmap(
                        bitmapPageArray,
                        totalHeightBitmap
                    )
                    if (bmp != null) {
                        callBackStatus.invoke(TimeTableCaptureStatus.SUCCESS, bmp)
                    } else {
                        callBackStatus.invoke(TimeTableCaptureStatus.CROP_FAILED, null)
                    }
                } else {
                    // A crop applies only to the page it came with, so the next page stays
                    // uncropped unless scrollNextPageDone reports a new distance.
                    lastPageCropDistance = 0f
                    scrollNextHeight()
                }
            } else {
                callBackStatus.invoke(TimeTableCaptureStatus.CAPTURE_FAILED, null)
            }
        }
    }

    //In minute
    private fun getTotalTimeEventFromStartToEnd(events: List<Event>?): Int {
        // Sentinels for min and max; with no events or no parsed times they stay unchanged.
        var startTime = Int.MAX_VALUE
        var endTime: Int = Int.MIN_VALUE
        val maxDurationTimeSlot = 60
        val handredEightyOclockInMinute = 1980
        events?.let {
            for (e in it) {
                val timeStart = TimeTableUtil.getTimeHHmmInMinute(e.startAt, 0)
                val timeEnd = TimeTableUtil.getTimeHHmmInMinute(e.startAt, e.lifetimeMinute)
                if (timeStart != null && timeStart < startTime) {
                    startTime = timeStart
                }
                if (timeEnd != null && timeEnd > endTime) {
                    endTime = timeEnd
                }
            }
        }
        // E.g. events 10:00–11:30 and 12:00–13:00 give start 600 and end 780, so 180 + 60 + 60 =
        // 300; an empty list gives 0 + 60 + 60 = 120, never 0.
        val durationTime = if (endTime > startTime) endTime - startTime else 0
        val durationTimeFromZero =
            if (startTime > maxDurationTimeSlot) maxDurationTimeSlot else startTime
        val durationTimeFromEommut =
            if (endTime >= handredEightyOclockInMinute) handredEightyOclockInMinute - endTime else maxDurationTimeSlot

        return durationTime + durationTimeFromZero + durationTimeFromEommut
    }


    private fun handleAppendBitmap(bPageArray: List<Bitmap>, totalHeight: Int): Bitmap? {
        return when (bPageArray.size) {
            // A single page is cut from its top to heightTimeTable without applying
            // lastPageCropDistance; createBitmap throws IllegalArgumentException if that height
            // exceeds the page.
            1 -> Bitmap.createBitmap(
                /* source */ bPageArray[0],
                /* x */ 0,
                /* y */ 0,
                /* width */ bPageArray[0].width,
                /* height */ heightTimeTable.toInt()
            )
            in 2..Int.MAX_VALUE -> {
                val result =
                    Bitmap.createBitmap(bPageArray[0].width, totalHeight, bPageArray[0].config ?: Bitmap.Config.ARGB_8888)
                val canvas = Canvas(result)
                var drawTopAxis = 0f
                for (i in 0 until bPageArray.size) {
                    val pageBitmap =
                        if (i == bPageArray.size - 1) {  //last item - crop last page crop distance
                            // The last page loses its top lastPageCropDistance pixels only when
                            // that distance lies strictly between 0 and the page height; otherwise
                            // it is drawn whole.
                            if (lastPageCropDistance > 0 && lastPageCropDistance < bPageArray[i].height) {
                                Bitmap.createBitmap(
                                    /* source */ bPageArray[i],
                                    /* x */ 0,
                                    /* y */ lastPageCropDistance.toInt(),
                                    /* width */ bPageArray[i].width,
                                    /* height */ bPageArray[i].height - lastPageCropDistance.toInt()
                                )
                            } else {
                                bPageArray[i]
                            }
                        } else {
                            bPageArray[i]
                        }
                    // Pages are stacked without gaps, each starting where the previous one ended.
                    canvas.drawBitmap(pageBitmap, 0f, drawTopAxis, null)
                        drawTopAxis += pageBitmap.height
                }
                // The final cut keeps heightTimeTable pixels: in the 2500 px example, pages at 0,
                // 1000 and 2000 (the last trimmed to 600) fill 2600, and the cut leaves 2500.
                Bitmap.createBitmap(
                    /* source */ result,
                    /* x */ 0,
                    /* y */ 0,
                    /* width */ result.width,
                    /* height */ heightTimeTable.toInt()
                )
            }
            else -> {
                //Empty
                null
            }
        }
    }
}
