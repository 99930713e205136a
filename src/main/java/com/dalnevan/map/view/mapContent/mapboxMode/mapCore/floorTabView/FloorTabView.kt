/*
 * Shows a vertical, top-snapping list of floor tabs whose own height is set to a whole number of
 * 50dp rows, and reports scroll-edge and arrow states to an IFloorCallback. initAdapter must run
 * first, since it sets the callback and adapter. updateData and updateMaxHeight then compute how
 * many rows fit in the last known available height and pass that count to updateLayout, which
 * resizes the view either at once or through a ValueAnimator. A one-shot flag,
 * isNeedScrollToCurrentFloor, is cleared once the height settles: at the end of the animation,
 * right after a direct resize, or in the layout listener when no animation is running. Clearing it
 * scrolls the focused floor into view.
 */
package com.dalnevan.map.view.mapContent.mapboxMode.mapCore.floorTabView

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.dataMapper.models.entity.FloorMapBox
import com.dalnevan.map.widget.GravitySnapHelper
import com.dalnevan.map.widget.SnappingLinearLayoutManager
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner

class FloorTabView : RecyclerView {

    companion object {
        private const val DURATION_ANIMATE = 300L

        /**
         * Marks a row count that has not been computed; updateMaxHeight starts from it and only
         * stores a positive result.
         */
        private const val ITEM_SHOW_NOT_INIT = -1
        /**
         * Caps the visible rows when the list is longer than this.
         */
        private const val MAX_ITEM = 7
        /**
         * Row and arrow sizes are in dp and are converted with DimenUtils.dpToPx wherever they are
         * used; updateMaxHeight reserves the arrow height twice.
         */
        private const val ITEM_HEIGHT = 50
        private const val ARROW_HEIGHT = 20
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * The layout listener checks whether this animator is running and skips the focus scroll while
     * it is, leaving that to onAnimationEnd.
     */
    internal var layoutAnim: ValueAnimator? = null
    internal var floorTabViewAdapter: FloorTabViewAdapter? = null
    internal var iFloorCallback: IFloorCallback? = null
    /**
     * Last height seen by the layout listener, so edge states are recomputed only when the height
     * actually changes.
     */
    internal var currentHeight: Int = 0

    //số lượng item được hiển thị
    private var currentItemShow: Int = 0
    /**
     * Number of rows the frame should show; it stays -1 until updateMaxHeight yields a positive
     * count, and updateLayout does nothing until then.
     */
    private var itemShowInFrame: Int = -1
    /**
     * One-shot request to scroll the focused floor into view once rows are laid out; whichever
     * path consumes it resets it to false.
     */
    private var isNeedScrollToCurrentFloor = false
    /**
     * Kept so that updateData can recompute the row count without being given a new height.
     */
    private var lastAvailableHeight = 0

    private fun initView() {
        val snappingLinearLayoutManager = SnappingLinearLayoutManager(context)
        layoutManager = snappingLinearLayoutManager
        overScrollMode = OVER_SCROLL_NEVER

        val linearSnapHelper = GravitySnapHelper(Gravity.TOP, true)
        linearSnapHelper.attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is false at the top edge and canScrollVertically(1) is
                // false at the bottom edge.
                val isEdgeTop = !recyclerView.canScrollVertically(-1)
                val isEdgeBottom = !recyclerView.canScrollVertically(1)
                iFloorCallback?.onFloorArrowStateUpdated(isEdgeTop, isEdgeBottom)
            }
        })

        addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                val height = height
                // A change in height can expose or hide rows without a scroll, so the edge states
                // are derived here from the first and last visible positions.
                if (height != currentHeight) {
                    currentHeight = height
                    val floorTabViewAdapter = floorTabViewAdapter

                    if (layoutManager is LinearLayoutManager && floorTabViewAdapter != null) {
                        val isEdgeTop =
                            (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0

                        val isEdgeBottom =
                            (layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == floorTabViewAdapter.itemCount - 1

                        iFloorCallback?.onFloorArrowStateUpdated(isEdgeTop, isEdgeBottom)
                    }
                }
                // Done on every layout pass so that a pending scroll runs once rows exist, unless
                // an animation is still resizing the view.
                if (layoutAnim == null || layoutAnim?.isRunning != true) {
                    focusCurrentFloorAfterUpdateHeightIfNeed()
                }
            }
        })
        itemShowInFrame = -1
    }

    fun initAdapter(
        lifeCycleOwner: CompLifeCycleOwner?,
        iFloorCallback: IFloorCallback
    ) {
        this.iFloorCallback = iFloorCallback
        // Each call builds a new view model and adapter, replacing any earlier ones.
        val tabViewModel = FloorTabViewModel()
        floorTabViewAdapter =
            FloorTabViewAdapter(tabViewModel, lifeCycleOwner, iFloorCallback).also {
                setAdapter(it)
            }
    }

    fun updateData(data: List<FloorMapBox>) {
        val sizeBefore = floorTabViewAdapter?.itemCount ?: 0
        val newSize = data.size

        // Set before the adapter changes so that the next height settle brings the focused floor
        // into view.
        isNeedScrollToCurrentFloor = true
        floorTabViewAdapter?.updateData(data)
        // The row count is recomputed on first load or when the number of floors changes, for
        // example from 5 to 9; with the same count, updateLayout only consumes the scroll flag.
        if (itemShowInFrame == -1 || sizeBefore != newSize) {
            updateMaxHeight(lastAvailableHeight, false)
        } else {
            updateLayout()
        }
    }

    fun goToDefaultFloor() {
        floorTabViewAdapter?.goToDefaultFloor()
        scrollToCurrentFloor()
    }

    fun getFloorPosition(floorId: Int): Int {
        // Returns 0 when there is no adapter, -1 when no floor has that id, and otherwise the
        // first matching index.
        val data = floorTabViewAdapter?.getData() ?: return 0
        data.forEachIndexed { index, floorMapBox ->
            if (floorMapBox.id == floorId) {
                return index
            }
        }
        return -1
    }

    fun setFloorPosition(position: Int) {
        // focusPosition reports whether the focus moved; the result is null without an adapter,
        // which skips the scroll.
        val isMoveToNewFloor = floorTabViewAdapter?.focusPosition(position)
        // Because && binds tighter than ||, a target above the first visible row always scrolls,
        // while a target below the last fully visible row scrolls only once rows have been laid
        // out.
        if (isMoveToNewFloor == true && (position < currentItem || position > lastVisibleItemPosition
                    && !isViewNotInit()
                    )
        ) {
            smoothScrollToPosition(position)
        }
    }

    private fun updateLayout(withAnimate: Boolean = false) {
        val itemShow = itemShowInFrame
        if (itemShow == -1) {
            return
        }

        val floorTabViewAdapter = floorTabViewAdapter ?: return
        // The height is changed only when the row count differs; otherwise a pending focus scroll
        // is all that is left to do.
        if (currentItemShow != itemShow) {
            currentItemShow = itemShow

            val heightGoal = getHeightWithItemSize(itemShow)
            updateHeightAnimate(heightGoal, withAnimate)
        } else {
            if (isNeedScrollToCurrentFloor && !isViewNotInit()) {
                isNeedScrollToCurrentFloor = false
                scrollToCurrentFloor()
            }
        }
        // Arrows are needed when there are more floors than rows; for example, 9 floors in 7 rows
        // gives true.
        iFloorCallback?.onFloorArrowStatusUpdated(
            floorTabViewAdapter.data.size > itemShowInFrame,
            withAnimate
        )
    }

    private fun getHeightWithItemSize(itemShow: Int): Int {
        // For example, 4 rows give 4 × dpToPx(50).
        return itemShow * DimenUtils.dpToPx(ITEM_HEIGHT)
    }


    private fun updateHeightAnimate(heightGoal: Int, withAnimate: Boolean) {
        // On Android, cancelling an animator also fires onAnimationEnd on its listeners, so an
        // earlier animation can consume the scroll flag here.
        layoutAnim?.cancel()

        // A height of 0 means the view has not been measured yet, so there is nothing to animate
        // from and the goal height is applied directly.
        if (withAnimate && height != 0) {
            layoutAnim = ValueAnimator.ofInt(height, heightGoal).apply {
                addUpdateListener {
                    val animatedValue = it.animatedValue as Int
                    // Each frame writes the interpolated height into layoutParams, and
                    // requestLayout applies it.
                    layoutParams.height = animatedValue
                    requestLayout()
                }
            }

            layoutAnim?.duration = DURATION_ANIMATE
            layoutAnim?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    focusCurrentFloorAfterUpdateHeightIfNeed()
                }
            })
            layoutAnim?.start()
        } else {
            layoutParams.height = heightGoal
            requestLayout()
            // If no row is fully visible yet, isViewNotInit keeps the flag set and the layout
            // listener retries later.
            focusCurrentFloorAfterUpdateHeightIfNeed()
        }
    }

    internal fun focusCurrentFloorAfterUpdateHeightIfNeed() {
        if (isNeedScrollToCurrentFloor && !isViewNotInit()) {
            isNeedScrollToCurrentFloor = false
            scrollToCurrentFloor()
        }
    }


    fun scrollPreviousFloor() {
        val currentPosition = currentItem
        // currentItem is the first visible row, so this moves one floor up.
        if (currentPosition > 0) {
            smoothScrollToPosition(currentPosition - 1)
        }
    }

    fun scrollToNextFloor() {
        val currentPosition = currentItem
        // Throws if called before an adapter has been set.
        val adapter = adapter!!
        if (currentPosition < adapter.itemCount - 1) {
            smoothScrollToPosition(currentPosition + 1)
        }
    }

    private fun scrollToCurrentFloor() {
        val floorTabViewAdapter = floorTabViewAdapter
        if (floorTabViewAdapter != null) {
            // This uses the same visibility test as setFloorPosition, but the target is the
            // adapter's focused position.
            if (floorTabViewAdapter.currentFocusPosition < currentItem
                || floorTabViewAdapter.currentFocusPosition > lastVisibleItemPosition
                && !isViewNotInit()
            ) {
                smoothScrollToPosition(floorTabViewAdapter.currentFocusPosition)
            }
        }
    }


    /**
     * With 1dp equal to 1px: 10 floors and an available height of 400 give 350 + 40 ≤ 400, so 7
     * rows. At 300 the remaining height is 260, which rounds down to 250, so 5 rows. With 4
     * floors, 300 gives 200 ≤ 300, so 4 rows, and 150 gives a remaining height of 110, so 2 rows.
     */
    fun updateMaxHeight(currentAvailableHeight: Int, withAnimate: Boolean = true) {
        lastAvailableHeight = currentAvailableHeight
        val dataCount = floorTabViewAdapter?.itemCount ?: 0

        val floorHeight = DimenUtils.dpToPx(ITEM_HEIGHT) * MAX_ITEM
        val arrowHeight = DimenUtils.dpToPx(ARROW_HEIGHT) * 2
        val itemHeight = DimenUtils.dpToPx(ITEM_HEIGHT) * dataCount
        var result = ITEM_SHOW_NOT_INIT
        if (dataCount > MAX_ITEM) {
            result = if (floorHeight + arrowHeight > currentAvailableHeight) {
                val remainHeight = currentAvailableHeight - arrowHeight
                (remainHeight - remainHeight % DimenUtils.dpToPx(ITEM_HEIGHT)) / DimenUtils.dpToPx(ITEM_HEIGHT)
            } else {
                (floorHeight / DimenUtils.dpToPx(ITEM_HEIGHT))
            }
        } else {
            result = if (itemHeight <= currentAvailableHeight) {
                itemHeight / DimenUtils.dpToPx(ITEM_HEIGHT)
            } else {
                val remainHeight = currentAvailableHeight - arrowHeight
                (remainHeight - remainHeight % DimenUtils.dpToPx(ITEM_HEIGHT)) / DimenUtils.dpToPx(ITEM_HEIGHT)
            }
        }
        // A zero or negative count, as with no floors or a very small available height, leaves the
        // previous row count and height unchanged.
        if (result > 0) {
            itemShowInFrame = result
            updateLayout(withAnimate)
        }
    }

    /**
     * Lets callers set or clear the pending focus scroll, which takes effect on the next height
     * settle.
     */
    fun setIsNeedScrollCurrentFloor(isNeedScrollToCurrentFloor: Boolean) {
        this.isNeedScrollToCurrentFloor = isNeedScrollToCurrentFloor
    }

    private val currentItem: Int
        get() = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    private val lastVisibleItemPosition: Int
        get() = (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

    private fun isViewNotInit(): Boolean {
        // NO_POSITION means no row is fully visible, which is the case before the first layout.
        return lastVisibleItemPosition == RecyclerView.NO_POSITION
    }
}
