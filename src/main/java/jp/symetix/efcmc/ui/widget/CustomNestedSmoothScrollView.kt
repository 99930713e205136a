/*
 * A NestedScrollView that notifies a listener on every scroll and whenever the offset lands
 * exactly on the top or the bottom. It can also ignore move gestures while allowParentScroll is
 * false. Each constructor installs the same scroll listener, and lifting the finger turns
 * allowParentScroll back on.
 */
package jp.symetix.efcmc.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class CustomNestedSmoothScrollView : NestedScrollView {

    var allowParentScroll = true
    /**
     * This callback is called on every scroll change, before any boundary call. Null means no
     * notifications are sent.
     */
    var boundaryCallback: ReachBoundaryCallback? = null

    enum class BoundaryType {
        TOP, BOTTOM
    }

    interface ReachBoundaryCallback {
        fun onScrollChanged()
        fun onReachBoundary(boundaryType: BoundaryType)
    }

    constructor(context: Context) : super(context) {
        setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            boundaryCallback?.onScrollChanged()

            // NestedScrollView holds a single child, and that child is read here to find the
            // scroll range.
            val child = v.getChildAt(0)
            // Largest scroll offset: child height minus this view's height, plus top and bottom padding.
            // Example: child 1500, view 1000, padding 20 on each side gives 540.
            val maxScrollY = child.measuredHeight - v.measuredHeight + v.paddingTop + v.paddingBottom

            // Both checks can fire for one change. When the child height equals the view height
            // minus padding, maxScrollY is 0, so scrollY 0 reports both TOP and BOTTOM. A shorter
            // child gives a negative maxScrollY, so only TOP fires.
            if (scrollY == 0) boundaryCallback?.onReachBoundary(BoundaryType.TOP)

            // The test is exact equality, so BOTTOM is reported only when the scroll lands on
            // maxScrollY itself.
            if (scrollY == maxScrollY) boundaryCallback?.onReachBoundary(BoundaryType.BOTTOM)

        }
    }

    constructor(context: Context, attrs: AttributeSet)
            : super(context, attrs) {
        setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            boundaryCallback?.onScrollChanged()

            val child = v.getChildAt(0)
            val maxScrollY = child.measuredHeight - v.measuredHeight + v.paddingTop + v.paddingBottom
            if (scrollY == 0) boundaryCallback?.onReachBoundary(BoundaryType.TOP)

            if (scrollY == maxScrollY) boundaryCallback?.onReachBoundary(BoundaryType.BOTTOM)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {

        setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            boundaryCallback?.onScrollChanged()

            val child = v.getChildAt(0)
            val maxScrollY = child.measuredHeight - v.measuredHeight + v.paddingTop + v.paddingBottom
            if (scrollY == 0) boundaryCallback?.onReachBoundary(BoundaryType.TOP)

            if (scrollY == maxScrollY) boundaryCallback?.onReachBoundary(BoundaryType.BOTTOM)
        }
    }


    // swallows move events while parent scrolling is not allowed
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Resetting on ACTION_UP means a block set by a caller lasts only until the finger lifts.
        // The UP event itself still reaches super.
        if (ev!!.action == MotionEvent.ACTION_UP) {
            allowParentScroll = true
        }
        return if (!allowParentScroll && ev.action == MotionEvent.ACTION_MOVE) true
        else super.onTouchEvent(ev)
    }
}
