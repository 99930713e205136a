package jp.symetix.sdk.ui.oneClickComponent

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import jp.symetix.sdk.R

/**
 * Puts the item spacing above every event card, so rows are spacing + item height apart.
 */
class OneClickItemDecoration(recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {

    private val spacing: Int =
        recyclerView.resources.getDimensionPixelSize(R.dimen.event_selection_item_spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = spacing
    }
}
