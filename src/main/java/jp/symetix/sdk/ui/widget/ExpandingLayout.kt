/*
 * A LinearLayout that reports an expanded or collapsed state from the height measure mode it
 * receives, and can cap its height. onMeasure is the only place the state changes. An UNSPECIFIED
 * height mode counts as Expanded and any other mode as Collapsed. The listener hears only changes
 * of mode. When expandedHeight is positive, the parent's height spec is replaced by an AT_MOST
 * spec of that size.
 */
package jp.symetix.sdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * android:layout_height="wrap_content"でMeasureSpec.AT_MOST(縮小)状態の
 * heightをexpandedHeightまで伸ばします。
 */
class ExpandingLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    enum class ExpandingState { Collapsed, Expanded }

    /**
     * Zero or negative leaves the parent's height spec untouched.
     */
    var expandedHeight: Int = -1

    private var mOnExpandingChangedListener: OnExpandingChangedListener? = null

    /**
     * -1 matches no real mode, so the first measure always counts as a change.
     */
    private var mCurrentHeightSpecMode = -1

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        // A switch between EXACTLY and AT_MOST also notifies, reporting Collapsed both times.
        if (mCurrentHeightSpecMode != modeHeight) {
            mOnExpandingChangedListener?.onExpandingChanged(
                if (modeHeight == MeasureSpec.UNSPECIFIED)
                    ExpandingState.Expanded
                else
                    ExpandingState.Collapsed)
            mCurrentHeightSpecMode = modeHeight
        }

        // Example: expandedHeight 300 gives AT_MOST 300, so the layout is measured no taller than
        // 300 even when the parent allows more or is UNSPECIFIED.
        super.onMeasure(
            widthMeasureSpec,
            if (expandedHeight > 0)
                MeasureSpec.makeMeasureSpec(expandedHeight, MeasureSpec.AT_MOST)
            else
                heightMeasureSpec)
    }

    /**
     * Holds one listener and replaces any earlier one. If it is set after the first measure, the
     * initial state is never reported.
     */
    fun setOnExpandingChangedListener(listener: OnExpandingChangedListener) {
        mOnExpandingChangedListener = listener
    }

    interface OnExpandingChangedListener {
        fun onExpandingChanged(expandingState: ExpandingState)
    }
}
