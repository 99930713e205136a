/*
 * Binds the line-up's title row by handing the whole HomeLineUpHeaderModel to the binding,
 * together with the holder's lifecycle owner. It then runs the bindings at once, so a reused row
 * shows the new item immediately.
 */
package com.dalnevan.home.viewHolder

import com.dalnevan.home.databinding.ItemHomeLineupHeaderBinding
import com.dalnevan.home.models.HomeLineUpHeaderModel
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner

/** The line-up's title row. */
class HomeLineUpHeaderHolder(
    private val binding: ItemHomeLineupHeaderBinding,
    private val compLifeCycleOwner: CompLifeCycleOwner?
) : BaseViewHolder<HomeLineUpHeaderModel>(binding.root, compLifeCycleOwner) {

    override fun bind(item: HomeLineUpHeaderModel) {
        binding.run {
            lifecycleOwner = this@HomeLineUpHeaderHolder.getMyLifecycleOwner()
            model = item
            executePendingBindings()
        }
    }
}
