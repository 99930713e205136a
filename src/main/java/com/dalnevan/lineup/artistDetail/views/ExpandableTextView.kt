/*
 * Switches a text view between a line limit and no limit. Collapsing restores the maxLines fixed
 * at construction, and expanding sets it to Int.MAX_VALUE. changeHeight animates the height from
 * the old size to the newly measured one, then returns the height to wrap_content. isExpanded is
 * the shared state, so expand and collapse return false and do nothing when the view is already in
 * that state.
 */
package com.dalnevan.lineup.artistDetail.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that shows its first lines (with an ellipsis) until it is expanded to its full length;
 * toggle() switches between the two, animated over the animation duration. Listeners hear when it
 * expands, collapses and when the animation ends.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnExpandListener {
        fun onExpand(view: ExpandableTextView)
        fun onCollapse(view: ExpandableTextView)
        fun onEndAnimation()
    }

    private val onExpandListeners = ArrayList<OnExpandListener>()
    private var animationDuration = 300L
    private val collapsedMaxLines: Int
    var isExpanded = false
        private set

    init {
        // When the layout sets no line limit, the view collapses to four lines; a layout limit of
        // 2 stays 2.
        if (maxLines <= 0 || maxLines == Int.MAX_VALUE) maxLines = COLLAPSED_LINES
        collapsedMaxLines = maxLines
        ellipsize = android.text.TextUtils.TruncateAt.END
    }

    fun addOnExpandListener(listener: OnExpandListener) {
        onExpandListeners.add(listener)
    }

    fun removeOnExpandListener(listener: OnExpandListener) {
        onExpandListeners.remove(listener)
    }

    fun setAnimationDuration(duration: Long) {
        animationDuration = duration
    }

    fun toggle(): Boolean = if (isExpanded) collapse() else expand()

    fun expand(): Boolean {
        if (isExpanded) return false
        isExpanded = true
        // Listeners are copied first, so that one can remove itself inside its callback without
        // breaking the loop.
        onExpandListeners.toList().forEach { it.onExpand(this) }
        changeHeight(Int.MAX_VALUE)
        return true
    }

    fun collapse(): Boolean {
        if (!isExpanded) return false
        isExpanded = false
        onExpandListeners.toList().forEach { it.onCollapse(this) }
        changeHeight(collapsedMaxLines)
        return true
    }

    private fun changeHeight(lines: Int) {
        // The height is read before maxLines changes, because it is the animation's starting
        // point.
        val startHeight = height
        maxLines = lines
        // With no duration, or a view that has not been laid out, the new limit applies without
        // animation, and listeners still get onEndAnimation at once.
        if (animationDuration <= 0 || startHeight == 0) {
            onExpandListeners.toList().forEach { it.onEndAnimation() }
            return
        }
        // Measures at the current width with unbounded height, to get the height the new limit
        // gives; four 20 px lines end near 80 px plus padding.
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val endHeight = measuredHeight
        ValueAnimator.ofInt(startHeight, endHeight).apply {
            duration = animationDuration
            addUpdateListener {
                // The layout height is fixed on each frame, so the text is clipped to the animated
                // height while it changes.
                layoutParams = layoutParams.apply { height = it.animatedValue as Int }
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // Switching back to wrap_content lets later text or width changes resize the
                    // view again.
                    layoutParams = layoutParams.apply { height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT }
                    onExpandListeners.toList().forEach { it.onEndAnimation() }
                }
            })
            start()
        }
    }

    private companion object {
        const val COLLAPSED_LINES = 4
    }
}
