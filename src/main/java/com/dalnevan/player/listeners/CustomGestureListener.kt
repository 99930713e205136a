package com.dalnevan.player.listeners

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Turns the gestures on a player view into swipes (up, down, left, right), drags and taps; a
 * fling ends with onFinished. Subclasses answer the ones they need.
 */
open class CustomGestureListener(private val view: View) : GestureDetector.SimpleOnGestureListener() {

    open fun onSwipeUp(): Boolean = false

    open fun onSwipeDown(): Boolean = false

    open fun onSwipeLeft() {}

    open fun onSwipeRight() {}

    /** A drag from e1 to e2; currentY is the view's vertical offset when it happens. */
    open fun onDraft(e1: MotionEvent, e2: MotionEvent, currentY: Float): Boolean = false

    open fun onFinished() {}

    open fun onTouch(): Boolean = false

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapUp(e: MotionEvent): Boolean = onTouch()

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        e1 ?: return false
        return onDraft(e1, e2, view.translationY)
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        e1 ?: return false
        val dx = e2.x - e1.x
        val dy = e2.y - e1.y
        val handled = if (abs(dx) > abs(dy)) {
            if (abs(dx) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                if (dx > 0) onSwipeRight() else onSwipeLeft()
                true
            } else false
        } else if (abs(dy) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
            if (dy < 0) onSwipeUp() else onSwipeDown()
        } else false
        onFinished()
        return handled
    }

    private companion object {
        const val SWIPE_THRESHOLD = 100
        const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
