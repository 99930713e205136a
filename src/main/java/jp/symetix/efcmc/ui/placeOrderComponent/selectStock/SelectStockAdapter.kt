/*
 * Binds each quantity to a row that shows it through a formatted string resource, and passes row
 * taps to the callback given at construction. setData replaces the list and redraws every row.
 * Each holder sets its click listener again whenever it is bound.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.selectStock

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.efcmc.R
import jp.symetix.efcmc.databinding.EfcmcItemSelectStockBinding
import jp.symetix.efcmc.ui.base.DataBindingViewHolder

class SelectStockAdapter(private val onItemClick: (Int, View) -> Unit) :
    RecyclerView.Adapter<SelectStockAdapter.StockVH>() {

    private var tickets = mutableListOf<Int>()

    fun setData(tickets: List<Int>) {
        // Copies the list, so later changes to the caller's list do not reach the rows.
        this.tickets = tickets.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockVH {
        val inflater = LayoutInflater.from(parent.context)
        return StockVH(inflater, parent)
    }

    override fun getItemCount(): Int = tickets.size

    override fun onBindViewHolder(holder: StockVH, position: Int) {
        holder.bind(item = tickets[position])
    }

    inner class StockVH(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<EfcmcItemSelectStockBinding>(
            inflater,
            parent,
            R.layout.efcmc_item_select_stock
        ) {

        fun bind(item: Int) {
            binding.tvNumberTickets.text = context.getString(R.string.efcmc_select_stock_number, item)
            itemView.setOnClickListener {
                // The position is read when the tap happens, not when the row is bound, so it
                // follows the holder's current place.
                onItemClick(adapterPosition, itemView)
            }
        }

    }
}
