/*
 * Extends RecyclerView to tell an owner when the list reaches its end, and to report whether the
 * content is larger than the view. A scroll listener added at construction checks each scroll
 * event and calls boundaryCallback with BOTTOM once both end checks pass. Both canScroll and the
 * listener cast the layout manager to LinearLayoutManager, so one must be set first.
 */
package jp.symetix.efcmc.ui.placeOrderComponent

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.slf4j.LoggerFactory

class CustomRecyclerView @JvmOverloads constructor(context: Context, attr:AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attr, defStyleAttr) {
    enum class BoundaryType {
        TOP,
        BOTTOM
    }

    interface ReachBoundaryCallback {
        fun onReachBoundary(boundaryType: BoundaryType)
    }

    /**
     * Set by the owner; while it is null, reaching the bottom is only logged.
     */
    var boundaryCallback: ReachBoundaryCallback? = null

    /**
     * Compares the total content extent plus padding with the view size along the layout
     * orientation; for example, a vertical range of 900 plus 20 + 20 padding gives 940, which is
     * greater than a height of 800, so the result is true.
     */
    val canScroll: Boolean
        get() {
            return when ((layoutManager as LinearLayoutManager).orientation) {
                HORIZONTAL -> computeHorizontalScrollRange() + paddingLeft + paddingRight > width
                else -> computeVerticalScrollRange() + paddingTop + paddingBottom > height
            }
        }


    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                logger.debug("onScrollStateChanged To bottom")
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!recyclerView.canScrollVertically(1) && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    logger.debug("onScrolled To bottom but do nothing")
                }
                logger.debug("onScrolled dx = $dx dy = $dy  recyclerView.scrollState  = ${recyclerView.scrollState}")
                // The listener here reports only BOTTOM and never TOP, and it always tests
                // downward vertical scrolling whatever the orientation.
                val layoutManager = layoutManager as LinearLayoutManager?
                val visibleItemCount: Int = layoutManager!!.childCount
                val totalItemCount: Int = layoutManager.itemCount
                val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
                // The bottom is reported regardless of the scroll state
                if (!recyclerView.canScrollVertically(1)
                    && firstVisibleItemPosition + visibleItemCount >= totalItemCount
                ) {
                    logger.debug("onScrolled To bottom")
                    // Fires on every onScrolled call that passes both checks, so it can repeat
                    // while the list stays at the end; for example, first position 7 plus 3
                    // visible is 10, which is at least 10 items, so it fires.
                    boundaryCallback?.onReachBoundary(BoundaryType.BOTTOM)
                }
            }
        })
    }

    companion object {
        private val logger = LoggerFactory.getLogger(CustomRecyclerView::class.java)
    }
}
