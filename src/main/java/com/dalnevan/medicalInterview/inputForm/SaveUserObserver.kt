package com.dalnevan.medicalInterview.inputForm

import androidx.lifecycle.Observer
import com.dalnevan.dataMapper.models.api.lottery.SaveUserApi
import com.dalnevan.dataMapper.models.api.lottery.TicketResultsResponse
import com.dalnevan.dataMapper.repository.lottery.data.Result

/**
 * Hands each result of saving the form to its handler (SaveUserLoadingHandler,
 * SaveUserSuccessHandler, SaveUserFailureHandler); isLoading is true while a save is under way.
 */
class SaveUserObserver(
    internal val fragment: MedicalInterviewAuthFragment,
    internal val isNextStep: Boolean
) : Observer<Result<TicketResultsResponse<SaveUserApi>>> {

    internal var isLoading = false

    override fun onChanged(value: Result<TicketResultsResponse<SaveUserApi>>) {
        fragment.handleNetworkResult(
            value,
            onSuccess = SaveUserSuccessHandler(this),
            onFailure = SaveUserFailureHandler(this),
            onLoading = SaveUserLoadingHandler(this)
        )
    }
}
