package jp.symetix.sdk.ui.widget

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the nearest item's leading edge to the list's start padding (the quantity picker's
 * selection line) instead of centring it.
 */
class StartSnapHelper : LinearSnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        val helper = helper(layoutManager)
        val distance = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        if (layoutManager.canScrollHorizontally()) out[0] = distance else out[1] = distance
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager !is LinearLayoutManager) return super.findSnapView(layoutManager)
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return null
        val firstView = layoutManager.findViewByPosition(first) ?: return null
        val helper = helper(layoutManager)
        // The first item snaps while at least half of it shows; otherwise the next one does.
        val visible = helper.getDecoratedEnd(firstView) - helper.startAfterPadding
        return if (visible >= helper.getDecoratedMeasurement(firstView) / 2 ||
            layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
        ) firstView else layoutManager.findViewByPosition(first + 1)
    }

    private fun helper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        if (layoutManager.canScrollHorizontally()) OrientationHelper.createHorizontalHelper(layoutManager)
        else OrientationHelper.createVerticalHelper(layoutManager)
}
