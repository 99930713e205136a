package com.dalnevan.home.viewModels

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal class HomeViewModelGetHoTicket(private val viewModel: HomeViewModel) {
    /**
     * Combines the HO config, the ticket info, the completed medical interview and the medical interview status,
     * then requests the matching ticket.
     */
    suspend operator fun invoke() {
        // Nothing is emitted until all four sources have produced a value, and any later change in
        // one of them runs the request again with the latest values of the others.
        combine(
            viewModel.hoConfig,
            viewModel.ticketInfo,
            viewModel.completeMI,
            viewModel.medicalInterviewStatus.asFlow()
        ) { hoConfig, ticketInfo, completeMI, status ->
            if (status is MedicalInterviewStatus.Completed) {
                // Only a completed interview leads to a request; any other status, or a ticket
                // info that is neither case, does nothing.
                if (ticketInfo is TicketInfo.Exchange) {
                    viewModel.getExchangeTicket()
                } else if (ticketInfo is TicketInfo.GotTicketId) {
                    viewModel.getViewallicket(hoConfig, completeMI, ticketInfo.id)
                }
            }
        }.collect { }
    }
}
