package com.dalnevan.home.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.home.style.HomeButtonItemV3OutRect

/**
 * Spaces the service buttons: top above the first row, bottom below the last, top_bottom between
 * rows and middle between buttons of a row.
 */
class HomeButtonsDecorationV3(
    private val size: Int,
    private val outRect: HomeButtonItemV3OutRect
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        buttonOffsets(rect, parent.getChildAdapterPosition(view), size, parent,
            outRect.top, outRect.bottom, outRect.top_bottom, outRect.middle)
    }
}
