/*
 * A header strip that shows string titles in a ViewPager, with the neighbouring titles peeking in
 * from each side and arrow buttons to step one page back or forward. Every constructor runs the
 * same setup in order: inflate the layout, attach the adapter, set a negative page margin so side
 * pages overlap into view, then wire the click, touch and page-change listeners. A tap on an arrow
 * or a side area first asks the optional intercept listener and then calls changePosition. The
 * pager's onPageSelected stores the new index in position and calls notifyPageSelected, which
 * refreshes the arrows and informs the listeners. The position and state fields mirror the pager
 * and are read by the tap handlers.
 */
package com.dalnevan.home.views

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.dalnevan.common.swipeheadertitle.scroller.ViewPagerScrollerUtil
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.home.R

class HomeSwipeHeaderView : RelativeLayout {

    private lateinit var mAdapter: HomeSwipeHeaderAdapter        // ViewPager's adapter
    private val headerTitles = arrayListOf<String>()            // data
    private var mListener: ISwipeHeaderTitleView? = null         // interface used to notify when page was selected
    private var mListenerForSticky: ISwipeHeaderTitleViewForSticky? = null
    private var mInterceptListener: ISwipeHeaderInterceptEvent? = null

    /**
     * Both side-area touch handlers share this timestamp, so a release on either side within 1000
     * ms of the last accepted one is swallowed.
     */
    var mLastClickTime = 0L
    private var isDisableFlickImmediately = false
    private var mSwipeHeaderTitleViewStyle = HomeSwipeHeaderStyle()  // view's style
    internal var position = 0                                        // current position
    /**
     * Starts at -1 so the first selection of page 0 is not dropped as a repeat by
     * notifyPageSelected.
     */
    private var oldPosition = -1
    /**
     * Holds the pager's scroll state from onPageScrollStateChanged. The click listener accepts
     * side-area clicks only when it is 0 (idle), so taps during a scroll or settle are ignored.
     */
    internal var state = 0    // scroll state of the ViewPager

    // margin's between 2 header titles were defined by 22.0f default value.
    // This variable is used to calculate distance (padding) between the center of screen with
    // the left hide view (right as well)
    private val SWIPE_HEADER_TITLE_DEFAULT_MARGIN = 22.0f

    /**
     * The arrow images always step, while the side areas step only when the pager is idle. Before
     * stepping, the intercept listener receives the target index and can cancel the change by
     * returning true.
     */
    private val onSwipeHeaderItemClickListener = OnClickListener {
        when {
            it === findViewById<ImageView>(R.id.header_title_image_left) ||
                    (it === findViewById<View>(R.id.header_view_hide_left) && state == 0) -> {
                if (mInterceptListener?.isInterceptChangeDate(position - 1) == true) return@OnClickListener
                changePosition(-1)
            }
            it === findViewById<ImageView>(R.id.header_title_image_right) ||
                    (it === findViewById<View>(R.id.header_view_hide_right) && state == 0) -> {
                if (mInterceptListener?.isInterceptChangeDate(position + 1) == true) return@OnClickListener
                changePosition(1)
            }
        }
    }

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.layout_home_swipe_header, this)
        initTitleViewPager()
        setPaddingConfig()
        setEvents()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.layout_home_swipe_header, this)
        initTitleViewPager()
        setPaddingConfig()
        setEvents()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.layout_home_swipe_header, this)
        initTitleViewPager()
        setPaddingConfig()
        setEvents()
    }

    private fun getCurrentPosition(): Int {
        return findViewById<ViewPager>(R.id.header_title_view_pager).currentItem
    }

    private fun setPaddingConfig() {
        // Worked example: with a screen width of 1080 px and 22 dp at density 3 (66 px), the
        // margin is -(540 + 66) = -606. The pages then overlap by 606 px, which pulls the
        // neighbours toward the centre.
        val currentScrollX = -(DimenUtils.getScreenWidth(context) / 2 + DimenUtils.dpToPx(SWIPE_HEADER_TITLE_DEFAULT_MARGIN))
        findViewById<ViewPager>(R.id.header_title_view_pager).pageMargin = currentScrollX
    }

    private fun setEvents() {
        findViewById<ImageView>(R.id.header_title_image_left)?.setOnClickListener(onSwipeHeaderItemClickListener)
        findViewById<ImageView>(R.id.header_title_image_right)?.setOnClickListener(onSwipeHeaderItemClickListener)

        // ACTION_DOWN returns true so this view receives the rest of the gesture. It dims the
        // title at position + 1 to 0.5 alpha until UP or CANCEL restores it. The safe call covers
        // getCurrentView returning null.
        findViewById<View>(R.id.header_view_hide_right).setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mAdapter.getCurrentView(findViewById(R.id.header_title_view_pager), position + 1)?.alpha = 0.5f
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_UP -> {
                    mAdapter.getCurrentView(findViewById(R.id.header_title_view_pager), position + 1)?.alpha = 1f
                    // Debounce: the alpha is restored first, so a swallowed release still leaves
                    // the title undimmed.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return@setOnTouchListener true
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    // An intercepted change stops here, and the timestamp has already been
                    // updated.
                    if (mInterceptListener?.isInterceptChangeDate(position + 1) == true) return@setOnTouchListener false
                    changePosition(1)
                }
                MotionEvent.ACTION_CANCEL -> {
                    mAdapter.getCurrentView(findViewById(R.id.header_title_view_pager), position + 1)?.alpha = 1f
                }
            }
            return@setOnTouchListener false
        }

        // Mirrors the right-side handler, using position - 1 and stepping back.
        findViewById<View>(R.id.header_view_hide_left).setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mAdapter.getCurrentView(findViewById(R.id.header_title_view_pager), position - 1)?.alpha = 0.5f
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_UP -> {
                    mAdapter.getCurrentView(findViewById(R.id.header_title_view_pager), position - 1)?.alpha = 1f
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return@setOnTouchListener true
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    if (mInterceptListener?.isInterceptChangeDate(position - 1) == true) return@setOnTouchListener false
                    changePosition(-1)
                }
                MotionEvent.ACTION_CANCEL -> {
                    mAdapter.getCurrentView(findViewById(R.id.header_title_view_pager), position - 1)?.alpha = 1f
                }
            }
            return@setOnTouchListener false
        }

        findViewById<ViewPager>(R.id.header_title_view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The parameter shadows the field, so the field is written through the outer class
            // qualifier before listeners are notified.
            override fun onPageSelected(position: Int) {
                this@HomeSwipeHeaderView.position = position
                notifyPageSelected()
            }

            override fun onPageScrollStateChanged(state: Int) {
                this@HomeSwipeHeaderView.state = state
            }

        })
    }

    /**
     * At construction headerTitles is still empty, so checkShowImageDirector hides both arrows
     * until setDataSource fills the list. Turning clipping off lets the neighbour pages draw
     * outside the pager's bounds. The offscreen limit of 3 keeps up to three pages on each side
     * attached.
     */
    private fun initTitleViewPager() {
        checkShowImageDirector()

        mAdapter = HomeSwipeHeaderAdapter(context, headerTitles, mSwipeHeaderTitleViewStyle)

        findViewById<ViewPager>(R.id.header_title_view_pager).apply {
            clipChildren = false
            clipToPadding = false
            setClipChildren(false)
            adapter = mAdapter
            offscreenPageLimit = 3
        }

        ViewPagerScrollerUtil.setFixedSpeedScroller(findViewById<ViewPager>(R.id.header_title_view_pager))
    }

    /**
     * A null style is ignored. The style is stored before checkEnableDirectButton runs because
     * disableArrowImg reads the tint colours from it. Each side area fades from mainColor at the
     * outer edge to transparent toward the centre.
     */
    fun setStyles(styles: HomeSwipeHeaderStyle?) {
        if (styles == null) return
        mSwipeHeaderTitleViewStyle = styles

        mAdapter.updateStyle(styles)
        findViewById<ConstraintLayout>(R.id.header_cl_container)?.setBackgroundColor(styles.bgColor)
        findViewById<ImageView>(R.id.header_title_image_left).setImageResource(styles.iconPrev)
        findViewById<ImageView>(R.id.header_title_image_right).setImageResource(styles.iconNext)

        val colors = arrayListOf(styles.mainColor, Color.TRANSPARENT).toIntArray()
        val gradientLeft = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        findViewById<View>(R.id.header_view_hide_left)?.background = gradientLeft
        val gradientRight = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors)
        findViewById<View>(R.id.header_view_hide_right)?.background = gradientRight

        // enable/disable styles for previous & next direct buttons
        checkEnableDirectButton(getCurrentPosition())
    }

    /**
     * The range is checked against the pager's currentItem, not the position field. With 5 titles
     * at index 4, a step of +1 gives 5, which is not below count, so nothing happens.
     */
    internal fun changePosition(addValue: Int) {
        val currentPosition = findViewById<ViewPager>(R.id.header_title_view_pager).currentItem
        val newPosition = currentPosition + addValue

        // has check range for user's choice
        if (newPosition > -1 && newPosition < mAdapter.count)
            findViewById<ViewPager>(R.id.header_title_view_pager)?.setCurrentItem(newPosition, true)
    }

    /**
     * Repeated selections of the same index are skipped via oldPosition. The sticky listener also
     * receives the result of its own getViewVisible as isUpdate.
     */
    private fun notifyPageSelected() {
        val position = position
        if (position == oldPosition) return
        oldPosition = position

        checkEnableDirectButton(position)
        mListener?.onPageHeaderSelected(this.position)
        mListenerForSticky?.onPageHeaderSelected(this.position, mListenerForSticky?.getViewVisible()!!)
    }

    /**
     * Index 0 disables the previous arrow and index count - 1 disables the next arrow. With a
     * single title both arrows end up disabled, though checkShowImageDirector has already hidden
     * them.
     */
    private fun checkEnableDirectButton(position: Int) {
        // check enable view of both left & right directions
        val arrowPrev = findViewById<ImageView>(R.id.header_title_image_left)
        if (position == 0) disableArrowImg(arrowPrev, true) else disableArrowImg(arrowPrev, false)

        val arrowNext = findViewById<ImageView>(R.id.header_title_image_right)
        if (position == mAdapter.count - 1) disableArrowImg(arrowNext, true) else disableArrowImg(arrowNext, false)
    }

    /**
     * SRC_IN recolours the icon's opaque pixels with the disabled or enabled tint from the current
     * style.
     */
    private fun disableArrowImg(arrowImg: ImageView, isDisable: Boolean) {
        if (isDisable) {
            arrowImg.isEnabled = false
            arrowImg.setColorFilter(mSwipeHeaderTitleViewStyle?.disableIconColor ?: 0, PorterDuff.Mode.SRC_IN)
        } else if (!isDisable) {
            arrowImg.isEnabled = true
            arrowImg.setColorFilter(mSwipeHeaderTitleViewStyle?.enableIconColor ?: 0, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * A null list is treated as empty. The titles are copied into the view's own list before the
     * adapter is updated, then arrow visibility and enablement are re-evaluated for the pager's
     * current item.
     */
    fun setDataSource(headerTitles: List<String>?) {
        this.headerTitles.clear()
        this.headerTitles.addAll(headerTitles ?: arrayListOf())
        mAdapter.updateAdapter(this.headerTitles)
        checkShowImageDirector()
        checkEnableDirectButton(getCurrentPosition())
    }

    /**
     * Returns the backing list itself, so changes made by the caller bypass the adapter update
     * that setDataSource performs.
     */
    fun getHeaderData(): ArrayList<String> {
        return this.headerTitles
    }

    /**
     * The initial position is applied without animation, right after the adapter receives the new
     * titles.
     */
    fun setDataSourceWithInitPosition(headerTitles: List<String>, pos: Int, notifySelectedIfKeepSamePosition: Boolean) {
        setDataSource(headerTitles)
        setPosition(pos, false, notifySelectedIfKeepSamePosition)
    }

    /**
     * The comparison uses the position field, the last index seen by onPageSelected. On a change,
     * setCurrentItem leads to onPageSelected and the usual notification. If the index is unchanged
     * and the flag is set, only mListener is told and the sticky listener is not.
     */
    fun setPosition(directPosition: Int, isSmoothScroll: Boolean, notifySelectedIfKeepSamePosition: Boolean = false) {
        val currentPosition = position
        if (directPosition != currentPosition) {
            findViewById<ViewPager>(R.id.header_title_view_pager)?.setCurrentItem(directPosition, isSmoothScroll)
        } else {
            if (notifySelectedIfKeepSamePosition) {
                oldPosition = currentPosition
                mListener?.onPageHeaderSelected(currentPosition)
            }
        }
    }

    /**
     * Empty dates are ignored. The first title equal to date wins, and when no title matches
     * nothing changes.
     */
    fun setPositionWithDate(date: String, notifySelectedIfKeepSamePosition: Boolean = false) {
        if (TextUtils.isEmpty(date)) return

        for (i in 0 until headerTitles.size) {
            if (headerTitles[i] == date) {
                setPosition(i, false, notifySelectedIfKeepSamePosition)
                return
            }
        }
    }

    /**
     * Both arrows are shown only when there are at least two titles; with zero or one they are
     * GONE.
     */
    private fun checkShowImageDirector() {
        findViewById<ImageView>(R.id.header_title_image_left)?.visibility =
                if (headerTitles.size > 1) View.VISIBLE else View.GONE

        findViewById<ImageView>(R.id.header_title_image_right)?.visibility =
                if (headerTitles.size > 1) View.VISIBLE else View.GONE
    }

    fun setListener(listener: ISwipeHeaderTitleView) {
        this.mListener = listener
    }

    fun setListenerForSticky(listener: ISwipeHeaderTitleViewForSticky) {
        this.mListenerForSticky = listener
    }

    fun setInterceptListener(listener: ISwipeHeaderInterceptEvent) {
        this.mInterceptListener = listener
    }

    fun setDisableFlickImmediately(disableFlickImmediately: Boolean) {
        this.isDisableFlickImmediately = disableFlickImmediately
    }


    interface ISwipeHeaderTitleViewForSticky {
        fun onPageHeaderSelected(position: Int, isUpdate: Boolean)
        fun getViewVisible(): Boolean
    }

    interface ISwipeHeaderTitleView {
        fun onPageHeaderSelected(position: Int)
    }

    /**
     * Returning true cancels the single-step change toward toPosition from either the arrows or
     * the side areas.
     */
    interface ISwipeHeaderInterceptEvent {
        fun isInterceptChangeDate(toPosition: Int): Boolean
    }
}
