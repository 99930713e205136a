/*
 * Reacts to a Loading result of the save by showing the button spinner and setting isLoading,
 * which the success handler checks before it acts.
 */
package com.dalnevan.medicalInterview.inputForm

import com.dalnevan.dataMapper.models.api.lottery.SaveUserApi
import com.dalnevan.dataMapper.models.api.lottery.TicketResultsResponse
import com.dalnevan.dataMapper.repository.lottery.data.Result

internal class SaveUserLoadingHandler(
    private val observer: SaveUserObserver
) : (Result.Loading<TicketResultsResponse<SaveUserApi>>) -> Unit {
    override fun invoke(it: Result.Loading<TicketResultsResponse<SaveUserApi>>) {
        observer.fragment.showButtonLoading(true)
        observer.isLoading = true
    }

}
