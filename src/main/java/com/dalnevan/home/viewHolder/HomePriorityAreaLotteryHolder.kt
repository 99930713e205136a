/*
 * Binds the priority lottery row: the listener is attached once in init, and each bind only sets
 * the model.
 */
package com.dalnevan.home.viewHolder

import com.dalnevan.home.databinding.ItemHomePriorityLotteryAreaBinding
import com.dalnevan.home.interfaces.IPriorityAreaLotteryListener
import com.dalnevan.home.models.HomePriorityAreaLotteryModel
import com.dalnevan.protocol.base.BaseViewHolder

class HomePriorityAreaLotteryHolder(
    private val binding: ItemHomePriorityLotteryAreaBinding,
    priorityAreaLotteryListener: IPriorityAreaLotteryListener?
) :
    BaseViewHolder<HomePriorityAreaLotteryModel>(binding.root) {

    init {
        binding.listener = priorityAreaLotteryListener
    }

    override fun bind(item: HomePriorityAreaLotteryModel) {
        binding.run {
            // Without executePendingBindings, the new model reaches the views on the binding's
            // next scheduled pass.
            model = item
        }
    }
}
