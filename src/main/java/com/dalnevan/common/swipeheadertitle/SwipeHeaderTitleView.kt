/*
 * Shows a horizontally paged strip of string titles in a ViewPager, with arrow images and gradient
 * edge views that step one page back or forward. setDataSource refills the shared title list,
 * pushes it to the adapter and refreshes arrow visibility and enabled state. Every step first asks
 * the optional intercept listener, which can veto the target, then goes through changePosition,
 * which bounds-checks against the adapter count. ViewPager callbacks record position and scroll
 * state and funnel into notifyPageSelected, which reports each new position once to the listener.
 */
package com.dalnevan.common.swipeheadertitle

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.dalnevan.common.R
import com.dalnevan.common.swipeheadertitle.scroller.ViewPagerScrollerUtil
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.common.utils.LogUtils
import kotlinx.android.synthetic.main.layout_swipe_header_title.view.*

class SwipeHeaderTitleView : RelativeLayout {
    // The same list instance is handed to the adapter and to updateAdapter, and getHeaderData
    // returns it, so callers get the live list rather than a copy.
    private val headerTitles = arrayListOf<String>()

    // Replaced by setStyles; disableArrowImg reads its colours from whichever style is current at
    // call time.
    private var mSwipeHeaderTitleViewStyle = SwipeHeaderTitleViewStyle()

    private lateinit var mAdapter: SwipeHeaderTitleAdapter

    private var mListener: ISwipeHeaderTitleView? = null
    private var isDisableFlickImmediately = false
    // Shared by both edge touch listeners, so a release on either side within 1000 ms of the last
    // accepted release is ignored.
    var mLastClickTime: Long = 0

    // Starts at -1 so the first selected page, including page 0, counts as new and is reported.
    private var oldPosition = -1
    // Mirrors the last onPageSelected value and the last scroll state; the edge handlers and
    // notifyPageSelected read these instead of querying the pager.
    internal var position = 0
    internal var state = 0

    private var mInterceptListener: ISwipeHeaderInterceptEvent? = null

    // All three constructors run the same sequence; inflating must come first because the
    // synthetic view accessors resolve children of the inflated layout.
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.layout_swipe_header_title, this)
        initTitleViewPager()
        setPaddingConfig()
        setEvents()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.layout_swipe_header_title, this)
        initTitleViewPager()
        setPaddingConfig()
        setEvents()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        View.inflate(context, R.layout.layout_swipe_header_title, this)
        initTitleViewPager()
        setPaddingConfig()
        setEvents()
    }

    fun getCurrentPosition() : Int {
        return header_title_view_pager.currentItem
    }


    @Suppress("LocalVariableName")
    private fun setPaddingConfig() {
        val WIDTH_ITEM = 22f
        // Negative margin of half the screen width plus 22 dp overlaps pages so neighbours show at
        // both sides, e.g. width 1080 px and 22 dp = 66 px gives -(540 + 66) = -606.
        val _width_image_margin = (-(DimenUtils.getScreenWidth(context) / 2 + DimenUtils.dpToPx(WIDTH_ITEM))) // give half width of screen
        header_title_view_pager.setPageMargin(_width_image_margin)
    }

    private fun setEvents() {
        header_title_image_left?.setOnClickListener(onSwipeHeaderItemClickListener)
        header_title_image_right?.setOnClickListener(onSwipeHeaderItemClickListener)

        // Returning true on ACTION_DOWN keeps the gesture on this view so the matching UP or
        // CANCEL arrives to restore the dimmed neighbour title.
        header_view_hide_right.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent): Boolean {
                val action = event.action
                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Press
                        mAdapter.getCurrentView(header_title_view_pager, position + 1)?.alpha = 0.5f
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        mAdapter.getCurrentView(header_title_view_pager, position + 1)?.alpha = 1f
                        //Release
                        //Prevent spamming button continuously

                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                            return true
                        }
                        mLastClickTime = SystemClock.elapsedRealtime()


                        // The return inside run leaves onTouch and skips changePosition; the
                        // throttle time is already stamped, so a vetoed tap still blocks the next
                        // second.
                        mInterceptListener?.run {
                            val nextPos = position + 1
                            if (isInterceptChangeDate(nextPos)) {
                                return false
                            }
                        }

                        // changePosition steps from the pager's current item, not from the cached
                        // position field.
                        changePosition(1)
                        return false
                    }
                    // A cancelled gesture only restores the neighbour's alpha and never moves the
                    // pager.
                    MotionEvent.ACTION_CANCEL -> {
                        mAdapter.getCurrentView(header_title_view_pager, position + 1)?.alpha = 1f
                        return false
                    }
                }

                return false
            }
        })

        // Mirror of the right edge: dims and steps toward position - 1, with the same shared
        // throttle and veto.
        header_view_hide_left.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent): Boolean {
                val action = event.action
                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Press
                        mAdapter.getCurrentView(header_title_view_pager, position - 1)?.alpha = 0.5f
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        mAdapter.getCurrentView(header_title_view_pager, position - 1)?.alpha = 1f
                        //Release
                        //Prevent spamming button continuously
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                            return true
                        }
                        mLastClickTime = SystemClock.elapsedRealtime()

                        mInterceptListener?.run {
                            val prevPos = position - 1
                            if (isInterceptChangeDate(prevPos)) {
                                return false
                            }
                        }
                        changePosition(-1)
                        return false
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        mAdapter.getCurrentView(header_title_view_pager, position - 1)?.alpha = 1f
                        return false
                    }
                }

                return false
            }
        })

        var header_title_view_pager = header_title_view_pager
        header_title_view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Page selection and scroll-state changes both call notifyPageSelected, so a selection
            // skipped mid-scroll can still be reported when the state turns idle.
            override fun onPageSelected(position: Int) {
                this@SwipeHeaderTitleView.position = position
                notifyPageSelected()
            }

            override fun onPageScrollStateChanged(state: Int) {
                this@SwipeHeaderTitleView.state = state
                notifyPageSelected()
            }

        })

    }

    private var onSwipeHeaderItemClickListener = object : OnClickListener {
        override fun onClick(view: View?) {

            when {
                // The return inside run exits onClick, so a vetoed arrow tap leaves the page
                // unchanged.
                view == header_title_image_left || (view == header_view_hide_left && state == ViewPager.SCROLL_STATE_IDLE) -> {
                    mInterceptListener?.run {
                        val prevPos = position - 1
                        if (isInterceptChangeDate(prevPos)) {
                            return
                        }
                    }
                    changePosition(-1)
                }
                view == header_title_image_right || (view == header_view_hide_right && state == ViewPager.SCROLL_STATE_IDLE) -> {

                    mInterceptListener?.run {
                        val nextPos = position + 1
                        if (isInterceptChangeDate(nextPos)) {
                            return
                        }
                    }
                    changePosition(1)
                }
            }
        }
    }

    // Arrows are hidden while the list is still empty; clipping is turned off so the overlapping
    // neighbour pages are drawn, and three offscreen pages stay created.
    private fun initTitleViewPager() {
        checkShowImageDirector()

        mAdapter = SwipeHeaderTitleAdapter(context, headerTitles, mSwipeHeaderTitleViewStyle)
        header_title_view_pager.clipChildren = false
        header_title_view_pager.clipToPadding = false
        header_title_view_pager.setClipChildren(false)
        header_title_view_pager.adapter = mAdapter
        header_title_view_pager.offscreenPageLimit = 3

        val currentPosition = header_title_view_pager.getCurrentItem()
        // With an empty adapter position 0 disables the left arrow and enables the right one,
        // since 0 differs from count - 1 = -1.
        checkEnableDirectButton(currentPosition)

        ViewPagerScrollerUtil.setFixedSpeedScroller(header_title_view_pager)
    }

    // A null style is ignored; otherwise adapter type and style are updated before the arrows and
    // edges are recoloured.
    fun setStyles(styles: SwipeHeaderTitleViewStyle?) {
        if (styles == null) return
        mSwipeHeaderTitleViewStyle = styles
        mAdapter.compType = styles.compType
        mAdapter.updateStyle(styles)

        //Set show navigate button for user
        setShowNavigateButton(styles)

        //Set static styles
        header_title_image_left?.setImageResource(styles.imgPrevious)
        header_title_image_right.imageTintList

        header_title_image_right?.setImageResource(styles.imgNext)
        // A zero colour is treated as unset and leaves the existing filter in place.
        if (styles.secondaryContent != 0) {
            header_title_image_right.setColorFilter(styles.secondaryContent)
        }
        if (styles.disableContent != 0) {
            header_title_image_left.setColorFilter(styles.disableContent)
        }

        //Set background color
        if (styles.mainSwipeHeaderColor == 0) {
            // Nothing
        } else {
            // Each edge fades from the header colour to transparent toward the centre, left edge
            // rightward and right edge leftward, so titles under them fade out.
            header_cl_container?.setBackgroundColor(styles.mainSwipeHeaderColor)
            val firstColor = styles.mainSwipeHeaderColor
            val secondColor = 0 // Transparent
            var arrayColors = intArrayOf(firstColor, secondColor)
            val leftRightGradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, arrayColors)
            header_view_hide_left?.background = leftRightGradientDrawable

            val rightLeftGradientDrawable = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, arrayColors)
            header_view_hide_right?.background = rightLeftGradientDrawable
        }

    }

    // INVISIBLE keeps the edge views' space in the layout but stops them drawing and taking taps
    // for the share-timetable type.
    private fun setShowNavigateButton(styles: SwipeHeaderTitleViewStyle) {
        when {
            styles.compType == SwipeHeaderCompType.SWIPE_HEADER_SHARE_TIMETABLE -> {
                header_view_hide_left.visibility = INVISIBLE
                header_view_hide_right.visibility = INVISIBLE
            }
            else -> {
                header_view_hide_left.visibility = VISIBLE
                header_view_hide_right.visibility = VISIBLE
            }
        }
    }

    // Out-of-range targets are dropped silently: with 5 titles, current 4 plus 1 gives 5 >= 5 and
    // returns, and current 0 minus 1 gives -1 and returns.
    internal fun changePosition(plus: Int) {
        val currentPosition = header_title_view_pager.getCurrentItem() + plus

        // click prev button from 0 to smaller
        if (currentPosition < 0){
            return
        }

        // click next button from last position to larger
        if (currentPosition >= mAdapter.count){
            return
        }

        header_title_view_pager?.setCurrentItem(currentPosition, true)
    }

    // A repeat of the already reported position is dropped. With flick notification disabled,
    // onPageSelected(3) while settling is skipped, then the idle state change reports 3.
    private fun notifyPageSelected() {
        LogUtils.d("SWIPE: notifyPageSelected - $state ${isDisableFlickImmediately}")
        if (position == oldPosition ) return
        if (state == ViewPager.SCROLL_STATE_IDLE
            || !isDisableFlickImmediately) {
            LogUtils.d("SWIPE: notifyPageSelected - onPageHeaderSelected}")

            // oldPosition only advances when the listener is actually told, which keeps a skipped
            // selection pending.
            oldPosition = position
            checkEnableDirectButton(oldPosition)
            mListener?.onPageHeaderSelected(position)

        }
    }

    // The left arrow is disabled only on page 0 and the right only on the last page; with one
    // title both are disabled.
    private fun checkEnableDirectButton(position: Int) {
        // Reset direction for left button
        val prevBtn = header_title_image_left
        if (position != 0) {
            disableArrowImg(prevBtn, false)
        } else {
            disableArrowImg(prevBtn, true)
        }

        // Reset direction for right button
        var nextBtn = header_title_image_right
        if (position == mAdapter.count - 1) {
            disableArrowImg(nextBtn, true)
        } else {
            disableArrowImg(nextBtn, false)
        }
    }

    // Disabled arrows are tinted with disableContent and enabled ones with secondaryContent, taken
    // from the current style.
    private fun disableArrowImg(arrowImg: ImageView, isDisable: Boolean) {
        if (isDisable) {
            arrowImg.isEnabled = false
            arrowImg.setColorFilter(mSwipeHeaderTitleViewStyle.disableContent)
        } else if (!isDisable) {
            arrowImg.isEnabled = true
            arrowImg.setColorFilter(mSwipeHeaderTitleViewStyle.secondaryContent)
        }
    }

    // A null list becomes empty; the adapter is updated first so the arrow check sees the new
    // count.
    fun setDataSource(headerTitles: List<String>?) {
        this.headerTitles.clear()
        this.headerTitles.addAll(headerTitles ?: arrayListOf())

        // Update Adapter
        mAdapter.updateAdapter(this.headerTitles)

        val currentPosition = header_title_view_pager.getCurrentItem()
        checkEnableDirectButton(currentPosition)

        checkShowImageDirector()
    }

    fun setDataSourceWithInitPosition(headerTitles: List<String>, pos: Int, notifySelectedIfKeepSamePosition: Boolean) {
        this.setDataSource(headerTitles)
        this.setPosition(pos, false, notifySelectedIfKeepSamePosition)
    }

    // A different target goes through setCurrentItem and so the page-change callbacks. The same
    // position only re-notifies on request, and then sets oldPosition so a later callback for it
    // is not reported twice.
    fun setPosition(directPosition: Int, isSmoothScroll: Boolean, notifySelectedIfKeepSamePosition: Boolean = false) {
        if (directPosition != position ) {
            header_title_view_pager?.setCurrentItem(directPosition, isSmoothScroll)
        } else {

            if (notifySelectedIfKeepSamePosition) {
                this.oldPosition = position
                mListener?.onPageHeaderSelected(position)
            }
        }
    }

    // An empty date is ignored, the first matching title wins, and no match leaves the page
    // unchanged.
    fun setPositionWithDate(date: String, notifySelectedIfKeepSamePosition: Boolean = false) {
        if (TextUtils.isEmpty(date)) return
        for ((index, item) in headerTitles.withIndex()) {
            if (item == date) {
                this.setPosition(index, false, notifySelectedIfKeepSamePosition)
                return
            }
        }
    }

    // Both arrows, and the word views that follow them, are shown only when there are at least two
    // titles.
    private fun checkShowImageDirector() {
        header_title_image_left?.visibility = if (headerTitles.size <= 1) GONE else VISIBLE
        header_title_image_right?.visibility = if (headerTitles.size > 1) VISIBLE else GONE
        findViewById<View>(R.id.header_title_word_left)?.visibility = header_title_image_left.visibility
        findViewById<View>(R.id.header_title_word_right)?.visibility = header_title_image_right.visibility
    }

    fun setListener(listener: ISwipeHeaderTitleView) {
        this.mListener = listener
    }

    fun setInterceptListener(listener: ISwipeHeaderInterceptEvent) {
        this.mInterceptListener = listener
    }

    /**
     * if disableFlickImmediately is true
     * it gonna notify swipe at IDLE only
     */
    fun setDisableFlickImmediately(disableFlickImmediately: Boolean) {
        this.isDisableFlickImmediately = disableFlickImmediately
    }

    // Returns the live backing list, so changes made through it bypass the adapter update and the
    // arrow refresh.
    fun getHeaderData(): ArrayList<String> {
        return headerTitles
    }

    interface ISwipeHeaderTitleView {

        /**
         * On page selected
         */
        fun onPageHeaderSelected(position: Int)
    }

    // toPosition is checked before bounds, so it can be -1 or equal to the title count.
    interface ISwipeHeaderInterceptEvent {
        /**
         * Then it return true then the event auto next and prev button must not dispatch !
         */
        fun isInterceptChangeDate(toPosition: Int) : Boolean
    }

}
