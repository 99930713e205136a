/*
 * Vertical LinearLayoutManager whose smoothScrollToPosition uses a LinearSmoothScroller that snaps
 * the target row to the top edge, rather than stopping as soon as the row becomes visible.
 */
package com.dalnevan.map.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/** A vertical list whose smooth scrolls bring the target row to the top. */
class SnappingLinearLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
