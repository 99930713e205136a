/*
 * Turns a list of smart-ticket rows into RecyclerView rows. Each row's view kind picks a
 * data-binding layout. Ticket rows and section headers are then filled in, while other kinds show
 * their layout as it is. setSmartTicketItems replaces the whole list and redraws every row, and
 * ticket taps go to the listener given at construction. MarginItemDecoration adds the same bottom
 * gap under each row of any list it is added to.
 */
package jp.symetix.sdk.ui.smartTicketComponent

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.EdsdkViewSmartTicketBinding
import jp.symetix.sdk.databinding.EdsdkViewSmartTicketSectionHeaderBinding

/**
 * Rows of the smart-ticket list: section headers, ticket orders, and the info or empty rows of
 * an empty tab.
 */
class SmartTicketAdapter(
    private val inflater: LayoutInflater,
    private val listener: SmartTicketAdapterListener
) : RecyclerView.Adapter<SmartTicketAdapter.ViewHolder>() {

    var items: List<SmartTicketItem> = emptyList()
        private set

    fun setSmartTicketItems(items: List<SmartTicketItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The enum ordinal is the view type, and onCreateViewHolder turns it back with
     * values()[viewType]. For example, a Ticket row gives 2, which maps back to the Ticket layout.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val type = SmartTicketViewType.values()[viewType]
        return ViewHolder(DataBindingUtil.inflate(inflater, type.layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The binding casts hold only while each item's viewType names the layout of that binding.
        // A Ticket item whose viewType pointed at another layout would throw ClassCastException
        // here.
        when (val item = items[position]) {
            is SmartTicketItem.Ticket -> (holder.binding as EdsdkViewSmartTicketBinding).apply {
                setItem(item)
                setListener(this@SmartTicketAdapter.listener)
            }
            is SmartTicketItem.SectionHeader -> (holder.binding as EdsdkViewSmartTicketSectionHeaderBinding).apply {
                title.text = item.sectionTitle(root.context)
                title.isEnabled = item.enabled
            }
            else -> Unit
        }
        // Applies the bindings now rather than on the next frame, so a recycled row is measured
        // with its new data.
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Space below every row of the list.
     */
    class MarginItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val margin = context.resources.getDimensionPixelSize(R.dimen.padding_4dp)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = margin
        }
    }
}
