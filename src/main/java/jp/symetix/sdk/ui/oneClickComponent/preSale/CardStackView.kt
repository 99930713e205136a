/*
 * Wraps a RecyclerView of CardStackAdapter cards. orders holds the full list, and showOrders hands
 * the adapter either its first entry or all of it, depending on collapsed. expandCard and
 * collapseCard flip that flag and post their callback to the view's message queue. An
 * ItemTouchHelper allows vertical long-press drags only while expanded and enabled; it moves items
 * in the adapter's list and, once a drag is released, renumbers hopeOrder and reports the list.
 * Callbacks are no-ops until setListener is called.
 */
package jp.symetix.sdk.ui.oneClickComponent.preSale

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.symetix.edsdk.common.core.model.entity.DeepTicketOrder
import jp.symetix.edsdk.common.core.model.entity.Holiday

/**
 * The pre-sale hopes as a stack of cards: collapsed, only the first hope shows; expanded, every
 * hope shows and can be dragged into another order of preference or deleted.
 */
class CardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var onDelete: (String, Boolean) -> Unit = { _, _ -> }
    private var onExpand: () -> Unit = {}
    private var onReorder: (List<DeepTicketOrder>) -> Unit = {}
    private var collapsed = true
    private var interactionEnabled = true
    private var orders: List<DeepTicketOrder> = emptyList()
    private var holidays: List<Holiday>? = null

    /**
     * Card taps expand only from the collapsed state. Delete passes the order id and whether
     * orders has at most one entry, e.g. true with one order, false with two.
     */
    private val adapter = CardStackAdapter(
        onItemClick = { if (collapsed && interactionEnabled) expandCard { onExpand() } },
        onDelete = { order ->
            if (interactionEnabled) onDelete(order.id, orders.size <= 1)
        }
    )

    private val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = this@CardStackView.adapter
        overScrollMode = OVER_SCROLL_NEVER
    }

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Drags go up and down; the swipe directions are 0, so cards cannot be swiped away.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun isLongPressDragEnabled(): Boolean = !collapsed && interactionEnabled

            // Each step moves one item in the adapter's list, e.g. from 0 to 1 is removeAt(0) then
            // add(1, moved); orders is not touched until clearView.
            override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                val list = adapter.items
                val moved = list.removeAt(from.adapterPosition)
                list.add(to.adapterPosition, moved)
                adapter.notifyItemMoved(from.adapterPosition, to.adapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

            // Runs once the dragged holder is released, also after a drag that ends where it
            // started, so onReorder can receive an unchanged order.
            override fun clearView(rv: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(rv, viewHolder)
                // The dropped order becomes the new preference order, first card first.
                val reordered = adapter.items.mapIndexed { index, order -> order.also { it.hopeOrder = index + 1 } }
                orders = reordered.toList()
                onReorder(orders)
            }
        }).attachToRecyclerView(recyclerView)
    }

    fun setListener(
        onDelete: (String, Boolean) -> Unit,
        onExpand: () -> Unit,
        onReorder: (List<DeepTicketOrder>) -> Unit
    ) {
        this.onDelete = onDelete
        this.onExpand = onExpand
        this.onReorder = onReorder
    }

    /**
     * A null list becomes empty; the adapter is refilled at once in the current collapsed or
     * expanded state.
     */
    fun setTicketOrders(orders: List<DeepTicketOrder>?, holidays: List<Holiday>?) {
        this.orders = orders.orEmpty()
        this.holidays = holidays
        showOrders()
    }

    fun isCollapse(): Boolean = collapsed

    /**
     * post queues onEnd behind the messages already pending, so it runs after the state change and
     * setItems.
     */
    fun expandCard(onEnd: () -> Unit) {
        collapsed = false
        showOrders()
        post(onEnd)
    }

    fun collapseCard(onEnd: () -> Unit) {
        collapsed = true
        showOrders()
        post(onEnd)
    }

    /**
     * A single hope has nothing to expand or reorder: the stack stays as it is.
     */
    fun disableInteraction() {
        // Gates both the expand tap and delete, as well as long-press dragging.
        interactionEnabled = false
    }

    private fun showOrders() {
        adapter.setItems(if (collapsed) orders.take(1) else orders, holidays)
    }
}
