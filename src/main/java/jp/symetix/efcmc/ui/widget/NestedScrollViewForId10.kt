/*
 * A NestedScrollView that, when a touch starts while the view is already scrolled by at least the
 * touch slop, asks its parent not to intercept the gesture. It then lets NestedScrollView decide
 * its own interception.
 */
package jp.symetix.efcmc.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView

class NestedScrollViewForId10 : NestedScrollView {
    private val vc = ViewConfiguration.get(context)
    private val touchSlop = vc.scaledTouchSlop

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        if (e.action == MotionEvent.ACTION_DOWN) {
            // Example with a touch slop of 8: scrollY 8 asks the parent not to intercept, while
            // scrollY 5 does not.
            if (scrollY - touchSlop >= 0) {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
    }

}
