package com.dalnevan.common.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a horizontal slider whose items are itemWidth wide: the first and last items get
 * room to reach the centre, and neighbours overlap by what minScale takes off their width, so the
 * shrunken side items stay close to the centred one.
 */
class DecreteSliderItemDecorator(private val itemWidth: Int, private val minScale: Float) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        val edge = ((parent.width - itemWidth) / 2).coerceAtLeast(0)
        val overlap = (itemWidth * (1f - minScale) / 4).toInt()
        outRect.left = if (position == 0) edge else -overlap
        outRect.right = if (position == count - 1) edge else -overlap
    }
}
