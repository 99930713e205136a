/*
 * A BottomSheetBehavior whose dragging can be switched off at run time through setSwipeEnabled.
 * Each overridden gesture hook checks the flag first and asks the base class only when swiping is
 * on. Turning it off therefore also stops the sheet from claiming nested scrolls of its content.
 */
package com.dalnevan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet that can be kept from being dragged: with swiping off, it ignores touches and
 * nested scrolls, so only code moves it.
 */
class LockableBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()

    /**
     * The context is not passed on, so this builds the same behavior as the no-argument
     * constructor.
     */
    constructor(context: Context?) : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var swipeEnabled = true

    fun setSwipeEnabled(enabled: Boolean) {
        swipeEnabled = enabled
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        swipeEnabled && super.onInterceptTouchEvent(parent, child, event)

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        swipeEnabled && super.onTouchEvent(parent, child, event)

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = swipeEnabled && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
}
