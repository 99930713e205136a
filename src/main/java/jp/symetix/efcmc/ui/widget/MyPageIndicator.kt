/*
 * Draws one dot per page into the given container and dims all but the current one. The callback
 * is registered with the pager on construction, so selection follows swipes from then on. The
 * count, spacing and size setters only store values; show() must be called after them to rebuild
 * the dots. cleanup() unregisters the callback and empties the row.
 */
package jp.symetix.efcmc.ui.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of dots under an image pager, the current page's dot fully shown and the others dimmed.
 */
class MyPageIndicator(
    private val context: Context,
    private val container: LinearLayout,
    private val pager: ViewPager2,
    @DrawableRes private val drawableRes: Int
) {
    private var pageCount = 0
    private var spacing = 0
    private var progressHeight = 0

    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateSelection(position)
        }
    }

    init {
        pager.registerOnPageChangeCallback(callback)
    }

    fun setPageCount(count: Int) {
        pageCount = count
    }

    fun setProgressHeight(height: Int) {
        progressHeight = height
    }

    fun setSpacingRes(@DimenRes spacingRes: Int) {
        spacing = context.resources.getDimensionPixelSize(spacingRes)
    }

    fun show() {
        container.removeAllViews()
        repeat(pageCount) {
            val dot = View(context).apply { setBackgroundResource(drawableRes) }
            // Dot size is raw pixels; a height of zero or less falls back to 12 px.
            val size = if (progressHeight > 0) progressHeight else DEFAULT_SIZE
            container.addView(dot, LinearLayout.LayoutParams(size, size).apply { setMargins(spacing, 0, spacing, 0) })
        }
        // Hidden for zero or one page.
        container.visibility = if (pageCount > 1) View.VISIBLE else View.GONE
        // Syncs the new dots with the pager's current page, since no page-change event fires on
        // rebuild.
        updateSelection(pager.currentItem)
    }

    private fun updateSelection(position: Int) {
        for (i in 0 until container.childCount) {
            // The selected dot is opaque and the others are at 0.3 alpha; a position beyond the
            // dots leaves all of them dimmed.
            container.getChildAt(i).alpha = if (i == position) 1f else DIMMED_ALPHA
        }
    }

    fun cleanup() {
        pager.unregisterOnPageChangeCallback(callback)
        container.removeAllViews()
    }

    companion object {
        private const val DEFAULT_SIZE = 12
        private const val DIMMED_ALPHA = 0.3f
    }
}
