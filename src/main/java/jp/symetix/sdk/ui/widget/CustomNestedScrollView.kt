/*
 * A NestedScrollView that reports reaching its top or bottom edge to a callback. Reaching either
 * edge also makes it swallow further move events until the finger lifts. The scroll listener set
 * in init clears allowParentScroll. onTouchEvent reads that flag and resets it on ACTION_UP, so
 * the two share it across one touch sequence.
 */
package jp.symetix.sdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView

class CustomNestedScrollView : NestedScrollView {

    interface ReachBoundaryCallback {
        fun onReachBoundary(boundaryType: BoundaryType)
    }

    enum class BoundaryType {
        TOP,
        BOTTOM
    }

    /**
     * May be null; edges are still detected and the flag still cleared, but no one is told.
     */
    var boundaryCallback: ReachBoundaryCallback? = null

    /**
     * When false, onTouchEvent consumes ACTION_MOVE without passing it to NestedScrollView; it
     * starts true and returns to true on each ACTION_UP.
     */
    var allowParentScroll = true

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val child: View = v.getChildAt(0)
            // Example: child 1500, view 1000, paddingBottom 20 gives 520. Only exact equality
            // counts as the bottom, so a scroll that skips past this value fires nothing.
            val maxScrollY = child.measuredHeight - v.measuredHeight + v.paddingBottom
            // If the maximum works out to 0, TOP and BOTTOM both fire for the same position.
            if (scrollY == 0) {
                allowParentScroll = false
                boundaryCallback?.onReachBoundary(BoundaryType.TOP)
            }
            if (scrollY == maxScrollY) {
                allowParentScroll = false
                boundaryCallback?.onReachBoundary(BoundaryType.BOTTOM)
            }
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Restoring the flag here lets the next gesture scroll again after an edge was hit.
        if (ev.action == MotionEvent.ACTION_UP) {
            allowParentScroll = true
            return super.onTouchEvent(ev)
        }
        return if (!allowParentScroll && ev.action == MotionEvent.ACTION_MOVE) {
            true
        } else super.onTouchEvent(ev)
    }

}
