/*
 * Binds the header row: each bind writes a debug log line, sets the header model and flushes the
 * binding at once.
 */
package com.dalnevan.home.viewHolder

import com.dalnevan.common.utils.LogUtils
import com.dalnevan.home.databinding.ItemHomeHeaderBinding
import com.dalnevan.home.models.HomeHeaderModel
import com.dalnevan.protocol.base.BaseViewHolder

class HomeHeaderHolder(
    private val binding: ItemHomeHeaderBinding
) :
    BaseViewHolder<HomeHeaderModel>(binding.root) {

    override fun bind(item: HomeHeaderModel) {
        binding.run {
            LogUtils.d("BigFish HomeHeaderModel")
            model = item
            executePendingBindings()
        }
    }
}
