/*
 * Last step for ticket models: each HomeTicketV2Model is added to or updated in the home view
 * model through the owning GetHoTicketBlock, then its visibility flags are logged.
 */
package com.dalnevan.home.viewModels

import com.dalnevan.common.utils.LogUtils
import com.dalnevan.home.models.HomeTicketV2Model
import kotlinx.coroutines.flow.FlowCollector

class HoTicketCollector(private val block: GetHoTicketBlock) :
    FlowCollector<HomeTicketV2Model> {
    override suspend fun emit(value: HomeTicketV2Model) {
        //        Add or update the ticket item
        block.viewModel.addItem(value)
        LogUtils.d("BigFish - getHoTicket : ${value.showBuy} - ${value.showHistory} ${value.showMedicalInterview}")
    }
}
