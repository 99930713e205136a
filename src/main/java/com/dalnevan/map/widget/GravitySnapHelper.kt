package com.dalnevan.map.widget

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a vertical list so that a row lines up with its top (Gravity.TOP) or bottom edge;
 * snapLastItem lets the last row snap too, else the list stops at its end.
 */
class GravitySnapHelper(private val gravity: Int, private val snapLastItem: Boolean) : LinearSnapHelper() {

    private var helper: OrientationHelper? = null

    private fun helper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        helper?.takeIf { it.layoutManager == layoutManager }
            ?: OrientationHelper.createVerticalHelper(layoutManager).also { helper = it }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val helper = helper(layoutManager)
        val distance = if (gravity == Gravity.BOTTOM) helper.getDecoratedEnd(targetView) - helper.endAfterPadding
        else helper.getDecoratedStart(targetView) - helper.startAfterPadding
        return intArrayOf(0, distance)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val manager = layoutManager as? LinearLayoutManager ?: return super.findSnapView(layoutManager)
        val first = if (gravity == Gravity.BOTTOM) manager.findLastVisibleItemPosition() else manager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return null
        val atEnd = manager.findLastCompletelyVisibleItemPosition() == manager.itemCount - 1
        if (atEnd && !snapLastItem) return null
        val view = manager.findViewByPosition(first) ?: return null
        val helper = helper(layoutManager)
        val visible = if (gravity == Gravity.BOTTOM) helper.totalSpace - helper.getDecoratedStart(view)
        else helper.getDecoratedEnd(view)
        // A row more than half hidden gives way to its neighbour.
        return if (visible >= helper.getDecoratedMeasurement(view) / 2) view
        else manager.findViewByPosition(if (gravity == Gravity.BOTTOM) first - 1 else first + 1)
    }
}
