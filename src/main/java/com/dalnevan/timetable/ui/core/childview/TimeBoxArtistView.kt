package com.dalnevan.timetable.ui.core.childview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.common.utils.ResourceUtils
import com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.timetable.R
import com.dalnevan.timetable.databinding.LayoutTimeBoxArtistBinding
import com.dalnevan.timetable.ui.core.TimeTableCoreViewModel
import com.dalnevan.timetable.ui.core.model.TimeBoxCacheItem

/**
 * A timetable box that colors itself from an event's state, shows an optional lottery status
 * badge, and turns raw touch events into box clicks.
 */
class TimeBoxArtistView : RelativeLayout {

    /**
     * Set by updateView only when it gets a non-null item, so a later null call keeps the previous
     * item.
     */
    var item: TimeBoxCacheItem? = null
    /**
     * Copied from item.event in updateView; this is the event handed to the listener when a tap
     * ends inside the click tolerance.
     */
    private var event: Event? = null

    var listener: ITimeBoxArtistView? = null

    /**
     * Assigned in initView, which every constructor calls, so it is ready before any other method
     * runs.
     */
    private lateinit var binding: LayoutTimeBoxArtistBinding

    /** The root of the box's layout, where the page looks up the box's text views. */
    val root: View
        get() = binding.root
    /**
     * One drawable per view, recolored and restroked on each updateView rather than recreated.
     */
    private lateinit var border: GradientDrawable

    /**
     * Touch-down position, compared with the up position to tell a tap from a drag; reset to 0
     * when the gesture is null or multi-touch.
     */
    private var startDownX = 0f
    private var startDownY = 0f

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Inflates without a parent and without attaching, then adds the root itself and stretches it
     * to fill this view.
     */
    private fun initView() {
        binding = LayoutTimeBoxArtistBinding.inflate(LayoutInflater.from(context), null, false)
        border = GradientDrawable()
        // Corners are rounded by 2dp; the lottery badge drawable uses the same radius.
        border.cornerRadius = DimenUtils.dpToPxFloat(2f)
        addView(binding.root)
        binding.root.layoutParams = LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Picks colors in priority order: cancelled, then watched, then favorite artist, then plain.
     * In each non-cancelled case, the stage color is used only when item.color is non-empty, style
     * is non-null and isUsingStageColor is set. Otherwise the theme primary color is used, which
     * falls back to 0 when style or its value is missing.
     */
    fun updateView(
        item: TimeBoxCacheItem?,
        isShowEndTime: Boolean,
        style: TimeTableCoreViewModel?,
        scaleFactor: Float
    ) {
        // A null item returns before anything changes, so the view keeps its last colors and
        // texts.
        if (item == null) {
            return
        }
        this.item = item
        event = item.event

        var lotteryTimeTableStatus: LotteryTimeTableStatus? = null
        var backgroundColor: Int
        var backgroundPriorityBox: Int
        var textColor: Int
        var strokeColor: Int
        // The stage color branches keep this value, and the other branches overwrite it.
        var borderColor = item.getColor(null)
        binding.item = item
        // Cancelled events ignore style: black at 5% alpha for the fill, and 25% for the text,
        // border and badge, with no badge stroke.
        if (item.event?.isCancelled == true) {
            val fontGray = Color.parseColor("#000000")
            backgroundColor = ResourceUtils.adjustAlpha(fontGray, 0.05f)
            textColor = ResourceUtils.adjustAlpha(fontGray, 0.25f)
            backgroundPriorityBox = ResourceUtils.adjustAlpha(fontGray, 0.25f)
            borderColor = backgroundPriorityBox
            strokeColor = 0
        } else if (item.event?.isWatched == true) {
            if (!item.color.isNullOrEmpty() && style!=null && style.isUsingStageColor) {
                backgroundPriorityBox = borderColor
                backgroundColor = borderColor
                textColor = Color.WHITE
                strokeColor = Color.WHITE
            } else {
                borderColor = style?.timetablePrimary?.value ?: 0
                backgroundPriorityBox = style?.timetablePrimary?.value ?: 0
                backgroundColor = style?.timetablePrimary?.value ?: 0
                textColor = style?.timetablePrimaryContent?.value ?: 0
                strokeColor = Color.WHITE
            }
        } else if (item.event?.isHasFavoriteArtist == true) {
            if (!item.color.isNullOrEmpty() && style!=null && style.isUsingStageColor) {
                backgroundColor = ResourceUtils.adjustAlpha(borderColor, 0.2f)
                textColor = borderColor
                strokeColor = 0
                backgroundPriorityBox= borderColor
            } else {
                borderColor = style?.timetablePrimary?.value ?: 0
                val defaultColor = style?.timetablePrimary?.value ?: 0
                backgroundColor = ResourceUtils.adjustAlpha(defaultColor, 0.2f)
                textColor = style?.timetablePrimary?.value ?: 0
                strokeColor = 0
                backgroundPriorityBox =style?.timetablePrimary?.value ?: 0

            }
        } else {
            if (!item.color.isNullOrEmpty() && style!=null && style.isUsingStageColor) {
                backgroundPriorityBox =borderColor
                backgroundColor = ContextCompat.getColor(context, R.color.transparent)
                textColor = borderColor
                strokeColor = 0
            } else {
                borderColor = style?.timetablePrimary?.value ?: 0
                backgroundPriorityBox = style?.timetablePrimary?.value ?: 0
                backgroundColor = ContextCompat.getColor(context, R.color.transparent)
                textColor = style?.timetablePrimary?.value ?: 0
                strokeColor = 0
            }

        }
        // Applied after the branches, so all four cases share the same stroke width and drawable.
        border.setColor(ColorStateList.valueOf(backgroundColor))
        border.setStroke(DimenUtils.dpToPx(1.2f), borderColor)
        binding.textColor = textColor
        binding.isShowEndTime = isShowEndTime
        binding.root.background = border
        // Puts the scale pivot at the bottom edge; before the first layout, height is 0, so the
        // pivot is the top.
        binding.timeBoxTextEndAt.pivotY = binding.timeBoxTextEndAt.height.toFloat()
        // toInt truncates, so any scale below 2 keeps the base size; at scale 3, the size is 6 +
        // 0.5 × 2 × 6 = 12.
        if (scaleFactor.toInt() <= 1) {
            binding.lotteryTimeTextSize = LOTTERY_DATE_TEXT_SIZE_NORMAL.toFloat()
        } else {
            binding.lotteryTimeTextSize =
                LOTTERY_DATE_TEXT_SIZE_NORMAL + 0.5f * (scaleFactor - 1) * LOTTERY_DATE_TEXT_SIZE_NORMAL
        }

        // The badge is set up only for events that show the priority label; otherwise both badge
        // containers are hidden.
        if (item.event?.isPriorityLabelShown == true) {
            lotteryTimeTableStatus = item.event?.lotteryTimeTableStatus
            // Only WIN gets the win text; any other status, null included, gets the general
            // priority text. Both containers always show the same string.
            if(lotteryTimeTableStatus == LotteryTimeTableStatus.WIN){
                binding.tvTimeBoxLotteryStatus.text =
                    binding.tvTimeBoxLotteryStatus.resources?.getString(R.string.text_priority_status_win)
                        ?: "当選"
                binding.tvTimeBoxLotteryStatusPlace.text =
                    binding.tvTimeBoxLotteryStatus.resources?.getString(R.string.text_priority_status_win)
                        ?: "当選"
            }else{
                binding.tvTimeBoxLotteryStatus.text =
                    binding.tvTimeBoxLotteryStatus.resources?.getString(R.string.text_priority_status)
                        ?: "抽選"
                binding.tvTimeBoxLotteryStatusPlace.text =
                    binding.tvTimeBoxLotteryStatus.resources?.getString(R.string.text_priority_status)
                        ?: "抽選"
            }

            // The placeholder stays INVISIBLE rather than GONE so it still takes its space while
            // the real badge shows.
            if (style?.isEnablePriorityArea == true) {
                binding.flLotteryApplicationStatus.visibility = View.VISIBLE
                binding.flLotteryApplicationStatusPlace.visibility = View.INVISIBLE
            } else {
                binding.flLotteryApplicationStatus.visibility = View.GONE
                binding.flLotteryApplicationStatusPlace.visibility = View.GONE
            }

            // A fresh drawable per call, shared by both badge containers, filled with the color
            // picked by the branches above.
            val draw = GradientDrawable()
            draw.cornerRadius = DimenUtils.dpToPxFloat(2f)
            draw.setColor(ColorStateList.valueOf(backgroundPriorityBox))
            draw.setStroke(DimenUtils.dpToPx(0.5f), strokeColor)
            binding.flLotteryApplicationStatus.background = draw
            binding.flLotteryApplicationStatusPlace.background = draw
            binding.flLotteryApplicationStatus.pivotY =
                binding.flLotteryApplicationStatus.height.toFloat()
            binding.flLotteryApplicationStatusPlace.pivotY =
                binding.flLotteryApplicationStatusPlace.height.toFloat()

            // Same truncation rule as the date size; at scale 3, 7 + 2 × 3 = 13, while 1.9 stays
            // at 7.
            if (scaleFactor.toInt() <= 1) {
                binding.lotteryStatusTextSize = LOTTERY_STATUS_TEXT_SIZE_NORMAL.toFloat()
            } else {
                binding.lotteryStatusTextSize =
                    LOTTERY_STATUS_TEXT_SIZE_NORMAL + (scaleFactor - 1) * 3
            }
            // White is used when style or its highlight color is missing.
            binding.lotteryStatusTextColor = style?.primaryLinkHighLight?.value ?: Color.WHITE
        } else {
            binding.flLotteryApplicationStatus.visibility = View.GONE
            binding.flLotteryApplicationStatusPlace.visibility = View.GONE
        }
    }

    /**
     * Sets the artist text through the binding; the caller builds the merged string.
     */
    fun setArtistName(mergeTextArtist: String) {
        binding.artistText = mergeTextArtist
    }

    /**
     * Gives pressed feedback by halving alpha on down and restoring it on up or cancel; other
     * actions such as move leave it as is.
     */
    fun detectTouchEvent(event: MotionEvent?) {
        // A null or multi-pointer event resets the start point and alpha, so no later up can count
        // as a click from it.
        if (event == null || event.pointerCount != 1) {
            startDownX = 0f
            startDownY = 0f
            binding.root.alpha = 1f
            return
        }
        when (event.action) {
            MotionEvent.ACTION_CANCEL -> {
                binding.root.alpha = 1f
            }

            MotionEvent.ACTION_DOWN -> {
                startDownX = event.x
                startDownY = event.y
                binding.root.alpha = 0.5f
            }

            // A tap needs the up point within 10 pixels of the down point on each axis. For
            // example, a down at (100, 50) and an up at (108, 59) clicks, but an up at (111, 50)
            // does not.
            MotionEvent.ACTION_UP -> {
                binding.root.alpha = 1f
                // Counts as a click only if the touch stayed near where it started
                if (startDownX >= event.x - EXTRA_MOTION_RANGE_CLICKABLE &&
                    startDownX <= event.x + EXTRA_MOTION_RANGE_CLICKABLE &&
                    startDownY >= event.y - EXTRA_MOTION_RANGE_CLICKABLE &&
                    startDownY <= event.y + EXTRA_MOTION_RANGE_CLICKABLE
                ) {
                    listener?.onClickTimeBox(event = this.event!!)
                }
            }
        }
    }

    /**
     * Callbacks for the host; within this view, only onClickTimeBox is called.
     */
    interface ITimeBoxArtistView {
        fun getSelectedEvent(): Event?
        fun getHeightPlayer(): Float
        fun onIndicateTimeBoxFinished()
        fun onClickTimeBox(event: Event)
    }

    companion object {
        /**
         * Compared directly with MotionEvent coordinates, so it is in pixels.
         */
        private const val EXTRA_MOTION_RANGE_CLICKABLE = 10

        /**
         * Base text sizes used when scaleFactor truncates to 1 or less.
         */
        private const val LOTTERY_DATE_TEXT_SIZE_NORMAL = 6
        private const val LOTTERY_STATUS_TEXT_SIZE_NORMAL = 7

    }
}
