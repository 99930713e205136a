/*
 * Extends the material bottom sheet behavior so that sheet drags coordinate with the scroller on
 * the visible page of a ViewPager2, and so that touch interception can be switched off.
 * findScrollingChild steps into the pager's current page, and pageChangeCallback reruns that
 * search on each page selection, storing the result as the behavior's nested scrolling child. The
 * callback acts only once it is registered on a pager, and it does nothing until the behavior
 * holds a view reference. from() fetches the behavior attached to a CoordinatorLayout child.
 */
package com.google.android.material.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.lang.ref.WeakReference

class NestedScrollingSupportBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    /**
     * When true, this behavior does not intercept touch events on the bottom sheet.
     */
    var locked = false

    /*
     * Construct from XML
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /*
     * Construct normally
     */
    constructor() : super()

    protected override fun findScrollingChild(view: View): View? {
        if (view is NestedScrollView) {
            return super.findScrollingChild(view)
        }
        // ViewPager2 keeps its pages in a RecyclerView as its first child. The page at currentItem
        // is searched recursively, and the result is null when that page has not been laid out
        // yet.
        if (view is ViewPager2) {
            val recycler = view.getChildAt(0) as? RecyclerView
            val page = recycler?.layoutManager?.findViewByPosition(view.currentItem)
            return page?.let { findScrollingChild(it) }
        }
        return super.findScrollingChild(view)
    }

    /**
     * While locked, this returns false so the sheet never claims the gesture, and touches stay
     * with its children.
     */
    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: V,
        event: MotionEvent
    ): Boolean {
        /*
         * Don't handle anything unless we're unlocked
         */
        return if (locked) false
        else super.onInterceptTouchEvent(parent, child, event)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): NestedScrollingSupportBottomSheetBehavior<V> {
            val params = view.layoutParams
            require(params is CoordinatorLayout.LayoutParams) { "The view is not a child of CoordinatorLayout" }
            val behavior = params.behavior
            require(behavior is NestedScrollingSupportBottomSheetBehavior<*>) { "The view is not associated with ViewPagerBottomSheetBehavior" }
            return behavior as NestedScrollingSupportBottomSheetBehavior<V>
        }
    }

    val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageSelected(position: Int) {

            // viewRef stays null until the sheet has been laid out, and the weakly held view may
            // already be cleared; in either case the stored child is left unchanged.
            if(this@NestedScrollingSupportBottomSheetBehavior.viewRef == null) return;
            //Populate the new Nested Scroll Child reference
            val root: View = this@NestedScrollingSupportBottomSheetBehavior.viewRef!!.get()?:return

            // Replaces the nested scrolling child with the new page's scroller, and this can wrap
            // null when the page has none.
            this@NestedScrollingSupportBottomSheetBehavior.nestedScrollingChildRef = WeakReference(findScrollingChild(root))
        }
    }
}
