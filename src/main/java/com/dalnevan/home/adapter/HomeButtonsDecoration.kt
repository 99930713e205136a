package com.dalnevan.home.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.home.style.HomeButtonItemV2OutRect

/**
 * Spaces the service buttons of the second button area: top above the first row, bottom below the
 * last, and middle between rows and between buttons of a row.
 */
class HomeButtonsDecoration(
    private val size: Int,
    private val outRect: HomeButtonItemV2OutRect
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        buttonOffsets(rect, parent.getChildAdapterPosition(view), size, parent,
            outRect.top, outRect.bottom, outRect.middle, outRect.middle)
    }
}

/** The offsets of the button at position in a grid of size buttons (shared by both decorations). */
internal fun buttonOffsets(
    rect: Rect, position: Int, size: Int, parent: RecyclerView,
    top: Int, bottom: Int, betweenRows: Int, betweenButtons: Int
) {
    if (position == RecyclerView.NO_POSITION) return
    val manager = parent.layoutManager as? GridLayoutManager ?: return
    val lookup = manager.spanSizeLookup
    val row = lookup.getSpanGroupIndex(position, manager.spanCount)
    val lastRow = lookup.getSpanGroupIndex(size - 1, manager.spanCount)
    rect.top = if (row == 0) top else betweenRows / 2
    rect.bottom = if (row == lastRow) bottom else betweenRows / 2
    rect.left = betweenButtons / 2
    rect.right = betweenButtons / 2
}
