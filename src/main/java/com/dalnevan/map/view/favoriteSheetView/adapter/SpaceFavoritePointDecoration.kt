/*
 * Spaces food and custom point rows by their position within their section, and pins the last row
 * to the bottom of the list when the content fits on screen. getItemOffsets asks
 * FavoriteSheetRecyclerAdapter for the view type and section start; onDraw works from the layout
 * manager's visible range.
 */
package com.dalnevan.map.view.favoriteSheetView.adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalnevan.common.utils.DimenUtils

class SpaceFavoritePointDecoration: RecyclerView.ItemDecoration() {

    /**
     * Pixel sizes are computed once, when the decoration is created, from dp values.
     */
    private var topOffset = DimenUtils.dpToPx(5f)
    private var bottomOffset = DimenUtils.dpToPx(26f)
    private var leftOffset = DimenUtils.dpToPx(10f)
    private var rightOffset = DimenUtils.dpToPx(10f)
    private var middleOffset = DimenUtils.dpToPx(7.5f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        if(parent.adapter != null){
            val adapterPosition = parent.getChildAdapterPosition(view)
            val viewType = (parent.adapter as FavoriteSheetRecyclerAdapter).getItemViewType(adapterPosition)

            // food or custom point items
            if(viewType == 7 || viewType == 9){

                // Distance from the nearest preceding section: the first row after a section gets
                // 1, odd, so it takes the outer left margin and the middle gap on its right; the
                // next gets 2 and takes the middle gap on its left.
                val indexFromHeader = adapterPosition - (parent.adapter as FavoriteSheetRecyclerAdapter).lastIndexHeaderOfPosition(adapterPosition)

                if(indexFromHeader % 2 == 1){ // is odd
                    outRect.set(this.leftOffset, this.topOffset, this.middleOffset, this.bottomOffset)
                } else {
                    outRect.set(this.middleOffset, this.topOffset, this.rightOffset, this.bottomOffset)
                }
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val totalItemCount = parent.adapter?.itemCount ?: 0
        val visibleItemCount = parent.childCount
        val layoutManager = parent.layoutManager as? LinearLayoutManager
        val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition() ?: 0
        val firstVisibleItemPosition = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0

        // && binds tighter than ||, so this exits on an empty adapter with both positions at 0, or
        // whenever no child is laid out.
        if((totalItemCount == 0) && (lastVisibleItemPosition == 0) && (firstVisibleItemPosition == 0) || parent.childCount < 1){
            return
        }

        val lastVisibleChild = parent.getChildAt(visibleItemCount - 1)

        if(firstVisibleItemPosition == 0 && lastVisibleItemPosition == totalItemCount - 1){ // we are at the top and it is the last item
            if(lastVisibleChild.layoutParams is RecyclerView.LayoutParams) {
                val lp = lastVisibleChild.layoutParams as RecyclerView.LayoutParams

                // Places the child flush with the list's bottom edge: a 120 px child in an 800 px
                // list is drawn at y 680.
                val top: Int = parent.height - lastVisibleChild.height
                val left: Int = lp.leftMargin

                c.save()
                c.translate(left.toFloat(), top.toFloat())
                lastVisibleChild.draw(c)
                c.restore()

                // The child is then hidden so it is not also shown at its laid-out place; the
                // branch below shows it again once the list is scrolled.
                lastVisibleChild.visibility = View.GONE
            }
        } else if(firstVisibleItemPosition != 0 && lastVisibleItemPosition == totalItemCount - 1){ // scrolled away from the top while the last item is visible, so show it again
            lastVisibleChild.visibility = View.VISIBLE
        }
    }
}
