/*
 * Tracks one drag per gesture. ACTION_DOWN records the start point and the touched row's front and
 * back views. A mostly sideways move past the touch slop turns the gesture into a swipe. Later
 * moves drag the front view, and release either slides it a full width off or back to zero. The
 * listener decides whether a row may swipe and where the open line lies, and is told of each
 * stage. A swipe can start in onInterceptTouchEvent while a child row holds the gesture, or in
 * onTouchEvent when none does.
 */
package jp.symetix.sdk.ui.smartTicketComponent.gatePass.swipeListView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ListView

import jp.symetix.sdk.R

/**
 * A list whose rows (a front view R.id.front over a back view R.id.back) can be swiped sideways:
 * the front follows the finger; released past the listener's open line the row counts as opened,
 * otherwise it slides back.
 */
class SwipeListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.listViewStyle
) : ListView(context, attrs, defStyleAttr) {

    private var listener: SwipeListViewListener? = null
    private var swipeOpenOnLongPress = true
    /**
     * Minimum travel in pixels, scaled for this screen, before a move counts as a drag rather than
     * a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var downX = 0f
    private var downY = 0f
    private var swiping = false
    /**
     * Adapter position of the touched row, or INVALID_POSITION when the touch began off every row;
     * canSwipe refuses the swipe then.
     */
    private var position = INVALID_POSITION
    private var frontView: View? = null
    private var backView: View? = null

    fun setSwipeListViewListener(listener: SwipeListViewListener) {
        this.listener = listener
    }

    fun setSwipeOpenOnLongPress(swipeOpenOnLongPress: Boolean) {
        this.swipeOpenOnLongPress = swipeOpenOnLongPress
    }

    /**
     * Slides the front view of the row at [position] back into place.
     */
    fun closeAnimate(position: Int) {
        // getChildAt takes an index among the visible children, so the adapter position is shifted
        // by firstVisiblePosition; a row scrolled off screen has no child, and then nothing
        // happens, not even onClosed.
        val row = getChildAt(position - firstVisiblePosition) ?: return
        row.findViewById<View>(R.id.front)?.animate()?.translationX(0f)?.setDuration(ANIMATION_MS)?.start()
        listener?.onClosed(position, true)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startTouch(ev)
            // Returning true takes the rest of the gesture from the child row, which gets
            // ACTION_CANCEL; later events arrive at onTouchEvent with swiping already set.
            MotionEvent.ACTION_MOVE -> if (startSwipe(ev)) return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Starts the swipe once the finger has moved sideways past the touch slop, on a row that may
     * be swiped.
     */
    private fun startSwipe(ev: MotionEvent): Boolean {
        // Needs more than touchSlop of horizontal travel and more horizontal than vertical travel:
        // with a slop of 16, dx 20 and dy 25 stays a scroll, while dx 20 and dy 10 starts a swipe.
        // Once swiping it returns false, so the start callbacks fire only once per gesture.
        if (swiping || !canSwipe() ||
            Math.abs(ev.x - downX) <= touchSlop || Math.abs(ev.x - downX) <= Math.abs(ev.y - downY)
        ) return false
        swiping = true
        listener?.onStartSwipe()
        // The direction passed here is fixed by the first qualifying move: true when the finger
        // went right.
        listener?.onStartOpen(position, 0, ev.x > downX)
        return true
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!swiping) {
            if (ev.actionMasked == MotionEvent.ACTION_DOWN) startTouch(ev)
            // A row that takes no touch itself leaves the whole gesture here, past onInterceptTouchEvent.
            if (ev.actionMasked != MotionEvent.ACTION_MOVE || !startSwipe(ev)) return super.onTouchEvent(ev)
            // ListView has been following this gesture, so a copy of the event marked
            // ACTION_CANCEL makes it drop any pending press or scroll; the copy comes from obtain
            // and is recycled after use.
            val cancel = MotionEvent.obtain(ev).apply { action = MotionEvent.ACTION_CANCEL }
            super.onTouchEvent(cancel)
            cancel.recycle()
        }
        val front = frontView ?: return super.onTouchEvent(ev)
        val back = backView
        val width = front.width
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                // translationX is measured from the row's laid-out place, so the front view moves
                // exactly by dx from the down point.
                front.translationX = dx
                listener?.onMove(position, dx)
                if (back != null) {
                    // Splits dx into two amounts, one of them always zero: dx 30 passes 30 and 0,
                    // dx -40 passes 0 and 40.
                    listener?.onSwipeCell(if (dx > 0) dx else 0f, if (dx < 0) -dx else 0f, width, front, back)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dx = ev.x - downX
                // Without a listener the open line is half the row width: on a 600-pixel row a
                // 300-pixel drag opens it and 299 does not.
                val openLine = listener?.openedLineX(width) ?: width / 2
                swiping = false
                // A cancelled gesture never opens the row, however far it was dragged.
                if (ev.actionMasked == MotionEvent.ACTION_UP && Math.abs(dx) >= openLine) {
                    // Opening moves the front a full row width in the drag direction, uncovering
                    // the back view.
                    front.animate().translationX(if (dx > 0) width.toFloat() else -width.toFloat()).setDuration(ANIMATION_MS).start()
                    listener?.onOpened(position, dx > 0, front, back)
                } else {
                    front.animate().translationX(0f).setDuration(ANIMATION_MS).start()
                    listener?.onSwipeCanceled(front, back)
                }
            }
        }
        // Consumes every event of a swipe, so ListView neither scrolls nor clicks during the drag.
        return true
    }

    private fun startTouch(ev: MotionEvent) {
        downX = ev.x
        downY = ev.y
        swiping = false
        // Off every row this is INVALID_POSITION, so the child index below is negative, getChildAt
        // returns null and both views become null.
        position = pointToPosition(ev.x.toInt(), ev.y.toInt())
        val row = getChildAt(position - firstVisiblePosition)
        frontView = row?.findViewById(R.id.front)
        backView = row?.findViewById(R.id.back)
    }

    /**
     * Without a listener the mode counts as -1, so rows swipe; only a listener returning 0 blocks
     * a row.
     */
    private fun canSwipe(): Boolean =
        position != INVALID_POSITION && frontView != null && (listener?.onChangeSwipeMode(position) ?: -1) != 0

    companion object {
        /**
         * Duration in milliseconds of every open, close and snap-back animation.
         */
        private const val ANIMATION_MS = 200L
    }
}
