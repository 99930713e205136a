/*
 * Shows a list of tax lines, one row per Tax, each with its name and formatted subtotal. setData
 * swaps in a whole new list and refreshes all rows. TaxViewHolder builds each row from the tax
 * item layout and fills it in.
 */
package jp.symetix.efcmc.ui.orderHistoryComponent.orderHistoryDetail

import android.view.LayoutInflater
import android.view.ViewGroup

import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.response.payment.Tax
import jp.symetix.efcmc.databinding.EfcmcItemTaxBinding
import jp.symetix.efcmc.ui.base.BaseAdapter
import jp.symetix.efcmc.ui.base.DataBindingViewHolder
import jp.symetix.efcmc.utils.AppUtils

class TaxAdapter : BaseAdapter<TaxAdapter.TaxViewHolder>() {

    /**
     * Assigning this list directly skips the notifyDataSetChanged call that setData makes.
     */
    var mList: List<Tax> = listOf()

    fun setData(items: List<Tax>) {
        mList = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxViewHolder {
        return TaxViewHolder(LayoutInflater.from(parent.context), parent)
    }

    override fun getItemCount(): Int {
        return mList.size
    }


    override fun onBindViewHolder(holder: TaxViewHolder, position: Int) {
        // Keeps the index lookup from running against an empty list.
        if (mList.isNotEmpty()) {
            val item = mList[position]
            holder.bind(item)
        }
    }

    inner class TaxViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<EfcmcItemTaxBinding>(inflater, parent, R.layout.efcmc_item_tax) {
        fun bind(item: Tax) {
            with(binding) {
                tvTaxTitle.text = item.name
                // A null subtotal leaves the text null, which a TextView shows as empty. Otherwise
                // the subtotal is converted with toInt before currency formatting.
                tvTax.text = item.taxSubtotal?.toInt()?.let { AppUtils.formatCurrency(it) }
            }
        }
    }
}
