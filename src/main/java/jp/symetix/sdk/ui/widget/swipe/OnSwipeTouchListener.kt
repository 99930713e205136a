/*
 * Feeds every touch event to a GestureDetector. On a fling, the axis with the larger travel from
 * the down point decides the direction. The swipe counts only when travel on that axis exceeds
 * SWIPE_DISTANCE pixels and its speed exceeds SWIPE_VELOCITY pixels per second. Subclasses
 * override the directions they need; the others do nothing.
 */
package jp.symetix.sdk.ui.widget.swipe

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import kotlin.math.abs

/**
 * Touch listener that reports fast horizontal or vertical swipes; override the directions needed.
 */
open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event lets the detector follow the rest of the gesture and report
        // flings.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // The down event can be null, and then the fling is ignored.
            val start = e1 ?: return false
            val dx = e2.x - start.x
            val dy = e2.y - start.y
            // Ties go to the vertical test: dx 150 with dy 150 is checked as a vertical swipe.
            if (abs(dx) > abs(dy)) {
                if (abs(dx) > SWIPE_DISTANCE && abs(velocityX) > SWIPE_VELOCITY) {
                    if (dx > 0) onSwipeRight() else onSwipeLeft()
                    return true
                }
            } else if (abs(dy) > SWIPE_DISTANCE && abs(velocityY) > SWIPE_VELOCITY) {
                if (dy > 0) onSwipeBottom() else onSwipeTop()
                return true
            }
            return false
        }
    })

    /**
     * Since onDown returns true, the view keeps getting this gesture's later events.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    open fun onSwipeRight() {}

    open fun onSwipeLeft() {}

    open fun onSwipeTop() {}

    open fun onSwipeBottom() {}

    companion object {
        private const val SWIPE_DISTANCE = 100
        private const val SWIPE_VELOCITY = 100
    }
}
