/*
 * Replaces the duration of each scroll started through startScroll with the one fixed at
 * construction. A pager swipe then takes the same time whatever its distance.
 */
package com.dalnevan.common.swipeheadertitle.scroller

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/** A pager scroller that always takes duration ms, however far it scrolls. */
class FixSpeedScroller(context: Context, interpolator: Interpolator, private val duration: Int) :
    Scroller(context, interpolator) {

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        // this.duration is the field; the duration passed in is ignored.
        super.startScroll(startX, startY, dx, dy, this.duration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, duration)
    }
}
