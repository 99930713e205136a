/*
 * A NestedScrollView that reports when its scroll position reaches the top or the bottom, and then
 * swallows move events so the same drag does not carry on. Each constructor installs the same
 * scroll listener, which clears allowParentScroll and calls boundaryCallback at either edge.
 * onTouchEvent sets the flag back on every down or up event, so the blocking lasts only until the
 * finger lifts or a new touch starts.
 */
package com.dalnevan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class CustomNestedScrollView : NestedScrollView {

    /**
     * Optional; boundary events are dropped while this is null.
     */
    var boundaryCallback: ReachBoundaryCallback? = null
    /**
     * Set to false when an edge is reached; while it is false, move events are consumed without
     * scrolling.
     */
    var allowParentScroll = true

    constructor(context: Context) : super(context) {
        // The bottom offset is the child height minus the view height plus the bottom padding. For
        // example, a 1500 child in a 1000 view with 20 padding gives 520, and only an exact match
        // with scrollY counts as the bottom.
        setOnScrollChangeListener(
            OnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
                val lastDiff = v.getChildAt(0)
                    .measuredHeight - v.measuredHeight + v.paddingBottom
                // When the content is no taller than the view, lastDiff can be 0, so one call at
                // scrollY 0 reports TOP and then BOTTOM.
                if (scrollY == 0) {
                    allowParentScroll = false
                    boundaryCallback?.onReachBoundary(BoundaryType.TOP)
                }
                if (scrollY == lastDiff) {
                    allowParentScroll = false
                    boundaryCallback?.onReachBoundary(BoundaryType.BOTTOM)
                }
            })
    }

    /**
     * Installs the same boundary listener as the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setOnScrollChangeListener(
            OnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
                val lastDiff = v.getChildAt(0)
                    .measuredHeight - v.measuredHeight + v.paddingBottom
                if (scrollY == 0) {
                    allowParentScroll = false
                    boundaryCallback?.onReachBoundary(BoundaryType.TOP)
                }
                if (scrollY == lastDiff) {
                    allowParentScroll = false
                    boundaryCallback?.onReachBoundary(BoundaryType.BOTTOM)
                }
            })
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        setOnScrollChangeListener(
            OnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
                val lastDiff = v.getChildAt(0)
                    .measuredHeight - v.measuredHeight + v.paddingBottom
                if (scrollY == 0) {
                    allowParentScroll = false
                    boundaryCallback?.onReachBoundary(BoundaryType.TOP)
                }
                if (scrollY == lastDiff) {
                    allowParentScroll = false
                    boundaryCallback?.onReachBoundary(BoundaryType.BOTTOM)
                }
            })
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> allowParentScroll = true
        }

        // Returning true for a move while blocked consumes the event without calling super, so the
        // view does not scroll for the rest of that gesture.
        return if (!allowParentScroll && ev.action == MotionEvent.ACTION_MOVE) true else super.onTouchEvent(ev)
    }

    /**
     * Called with TOP or BOTTOM each time a scroll event lands exactly on that edge, which can
     * happen more than once per gesture.
     */
    interface ReachBoundaryCallback {
        fun onReachBoundary(boundaryType: BoundaryType)
    }

    enum class BoundaryType {
        TOP, BOTTOM
    }

}
