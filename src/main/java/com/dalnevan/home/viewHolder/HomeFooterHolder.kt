/*
 * Binds the footer row: each bind only sets the footer model and flushes the binding so the row
 * shows it at once.
 */
package com.dalnevan.home.viewHolder

import com.dalnevan.home.databinding.ItemHomeFooterBinding
import com.dalnevan.home.models.HomeFooterModel
import com.dalnevan.protocol.base.BaseViewHolder

class HomeFooterHolder(
    private val binding: ItemHomeFooterBinding
) : BaseViewHolder<HomeFooterModel>(binding.root) {


    override fun bind(item: HomeFooterModel) {
        binding.run {
            model = item
            executePendingBindings()
        }
    }
}
