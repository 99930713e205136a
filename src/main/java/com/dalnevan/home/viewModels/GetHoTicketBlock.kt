package com.dalnevan.home.viewModels

import androidx.lifecycle.asFlow
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow

/**
 * Builds the ticket row: HoTicketCombineFlow joins the home config, the ticket buttons' visibility,
 * the completed medical interview and whether the medical interview is open, and HoTicketCollector
 * puts each result in the list. Collects until the calling coroutine is cancelled.
 */
class GetHoTicketBlock(val viewModel: HomeViewModel) {
    @OptIn(InternalCoroutinesApi::class)
    suspend fun load() {
        val flows: Array<Flow<*>> = arrayOf(
            viewModel.hoConfig,
            viewModel.ticketInfo,
            viewModel.completeMI,
            viewModel.medicalInterviewStatus.asFlow()
        )
        HoTicketCombineFlow(flows, this).collect(HoTicketCollector(this))
    }
}
