/*
 * Turns a GestureDetector's scroll events into four directional swipe callbacks that subclasses
 * override. The larger axis of the distance from the down event to the current event picks the
 * direction. A callback fires only when that distance is over 200 pixels. onScroll always returns
 * false, so the detector never treats the scroll as consumed.
 */
package jp.symetix.sdk.ui.widget

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * 何もせず200以上スワイプでコールバック
 */
abstract class CustomGestureListener: GestureDetector.SimpleOnGestureListener() {
    companion object {

        private const val SWIPE_THRESHOLD = 200
    }

    protected open fun onSwipeRight() {}
    protected open fun onSwipeLeft() {}
    protected open fun onSwipeUp() {}
    protected open fun onSwipeDown() {}

    /**
     * Runs on every scroll event past the threshold, so one drag can call the same callback many
     * times. Example: down at (0,0) and now at (250,100) gives |250| > |100| and 250 > 200, so
     * onSwipeRight fires.
     */
    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        try {
            // With no down event there is no start point, and nothing fires.
            if (e1 == null) return false
            val diffY = e2.y - e1.y
            val diffX = e2.x - e1.x
            // When both distances are equal, the vertical branch is taken.
            if (abs(diffX) > abs(diffY)) {
                if (abs(diffX) > SWIPE_THRESHOLD) {
                    if (diffX > 0) {
                        onSwipeRight()
                    } else {
                        onSwipeLeft()
                    }
                }
            } else {
                if (abs(diffY) > SWIPE_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipeDown()
                    } else {
                        onSwipeUp()
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return false
    }
}
