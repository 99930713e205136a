/*
 * Keeps the priority area lottery item in the home list in step with the ho config and the lottery
 * ticket LiveData, which is turned into a flow. Each combined emission becomes a pair of a show
 * flag and an optional model. The collector then either adds or updates the item in the view
 * model, or removes it. load suspends while it collects.
 */
package com.dalnevan.home.viewModels

import androidx.lifecycle.asFlow
import com.dalnevan.common.utils.LogUtils
import com.dalnevan.home.models.HomePriorityAreaLotteryModel
import com.dalnevan.home.style.HomePriorityAreaLotteryStyle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class GetHoPriorityAreaLotteryBlock(private val viewModel: HomeViewModel) {

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun load() {
        viewModel.hoConfig.combine(
            viewModel.lotteryTicketInfo.asFlow()
        ) { hoConfig, lotteryTicketInfo ->
            val style = hoConfig.hoPriorityAreaLotteryStyle
//            Return pair<Boolean, HomePriorityAreaLotteryModel?> instead of HomePriorityAreaLotteryModel
//            First tells whether the priority area lottery is shown
//            Second is the priority area lottery model
            if (hoConfig.hoShowPriorityAreaLottery && style is HomePriorityAreaLotteryStyle) {
                // The area shows only for actions AS10 or AS12 with lottery data available; for
                // example, AS10 with a null status gives false.
                val showAreaLottery =
                    (lotteryTicketInfo.action == LotteryTicketAction.AS10 || lotteryTicketInfo.action == LotteryTicketAction.AS12)
                            && (lotteryTicketInfo.status?.isHaveLotteryDataAvailable
                        ?: false)
                // A missing status yields false for apply availability and -1 for the sale id.
                Pair(true, HomePriorityAreaLotteryModel(
                    showAreaLottery,
                    lotteryTicketInfo.status?.isHaveLotteryAvailableForApply ?: false,
                    true,
                    false,
                    style,
                    lotteryTicketInfo.status?.dmLotterySaleAvailableId ?: -1,
                    lotteryTicketInfo.action
                ))
            } else {
                // This covers the area being disabled in config and a style of any other type;
                // both lead to removal below.
                Pair(false, null)
            }
        }.collect {
            if (it.first) {
                // second is non-null here because only the true branch builds a model.
                viewModel.addItem(it.second!!)
                LogUtils.d("BigFish - getHoPriorityAreaLottery : add or update ${it.second!!.showAreaLottery}")
            } else {
                viewModel.removePriorityAreaLotteryModel()
                LogUtils.d("BigFish - getHoPriorityAreaLottery : removed")
            }
        }
    }
}
