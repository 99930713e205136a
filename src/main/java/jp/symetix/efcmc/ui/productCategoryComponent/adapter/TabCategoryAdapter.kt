/*
 * Shows category tabs, giving the selected tab the primary link color and a visible bottom
 * divider. Taps report the category and its position. setSelectedItem clears every selection flag
 * in the given list, sets one, and redraws all rows. bindData recomputes the color and the divider
 * from isSelected on every bind.
 */
package jp.symetix.efcmc.ui.productCategoryComponent.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.CategoryItemSelection
import jp.symetix.efcmc.core.model.entity.Category
import jp.symetix.efcmc.databinding.EfcmcItemCategoryTabBinding
import jp.symetix.efcmc.ui.base.BaseRecyclerAdapter
import jp.symetix.efcmc.ui.base.DataBindingViewHolder
import jp.symetix.efcmc.utils.click

class TabCategoryAdapter(val onItemClickListener: (Category, Int) -> Unit) :
    BaseRecyclerAdapter<CategoryItemSelection, TabCategoryAdapter.TabCategoryHolder>(diffCategorySelection) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabCategoryHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return TabCategoryHolder(layoutInflater, parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TabCategoryHolder, position: Int) {
        holder.bindData(items[position])
    }

    inner class TabCategoryHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<EfcmcItemCategoryTabBinding>(
            inflater,
            parent,
            R.layout.efcmc_item_category_tab
        ) {
        fun bindData(item: CategoryItemSelection) {
            binding.tvNameTab.text = item.category.name
            // Both branches set the color so that a recycled holder never keeps the previous tab's
            // highlight.
            if (item.isSelected) {
                binding.tvNameTab.setTextColor(
                    ContextCompat.getColor(
                        binding.tvNameTab.context,
                        R.color.efcmc_primary_link_color
                    )
                )
            } else {
                binding.tvNameTab.setTextColor(
                    ContextCompat.getColor(
                        binding.tvNameTab.context,
                        R.color.efcmc_inactive_tab_text_color
                    )
                )

            }
            binding.vDivideBottom.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            // Reads the position when the tap happens, and replaces the listener on every bind.
            itemView.click {
                onItemClickListener.invoke(item.category, adapterPosition)
            }
        }
    }

    /**
     * Changes the flags in place on the given list's objects, so the redraw shows them only if
     * those objects are also this adapter's items. pos must be in 0 until items.size or indexing
     * throws. Example: pos 2 in four entries leaves 0, 1 and 3 unselected and 2 selected. Every
     * row is refreshed because no new list passes through the diff.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedItem(pos: Int, items: List<CategoryItemSelection>) {
        items.forEach {
            it.isSelected = false
        }
        items[pos].isSelected = true
        notifyDataSetChanged()
    }
}
