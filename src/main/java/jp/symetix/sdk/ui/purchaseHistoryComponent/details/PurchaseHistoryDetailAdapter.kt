/*
 * Feeds the order-detail rows to a RecyclerView through ListAdapter, which diffs each submitted
 * list against the last one using the items' own isTheSame and isContentsTheSame. A row's view
 * type id goes through PurchaseHistoryDetailViewType.of to pick the holder, and the same presenter
 * is passed to every bind so taps in any row reach the screen.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent.details

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * Rows of the order detail; the view type is the row kind's id, mapped back with
 * [PurchaseHistoryDetailViewType.of].
 */
internal class PurchaseHistoryDetailAdapter(
    private val presenter: PurchaseHistoryDetailPresenter
) : ListAdapter<PurchaseHistoryDetailViewItem, PurchaseHistoryViewDetailHolder>(DIFF) {

    /**
     * Each call replaces the whole list; rows reported as the same and unchanged are kept without
     * rebinding.
     */
    fun setData(items: List<PurchaseHistoryDetailViewItem>) {
        submitList(items)
    }

    override fun getItemViewType(position: Int): Int = getItem(position).viewType.id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseHistoryViewDetailHolder =
        PurchaseHistoryDetailViewType.of(viewType).createViewHolder(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(holder: PurchaseHistoryViewDetailHolder, position: Int) {
        holder.bind(getItem(position), presenter)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<PurchaseHistoryDetailViewItem>() {
            override fun areItemsTheSame(oldItem: PurchaseHistoryDetailViewItem, newItem: PurchaseHistoryDetailViewItem) =
                oldItem.isTheSame(newItem)

            override fun areContentsTheSame(oldItem: PurchaseHistoryDetailViewItem, newItem: PurchaseHistoryDetailViewItem) =
                oldItem.isContentsTheSame(newItem)
        }
    }
}
