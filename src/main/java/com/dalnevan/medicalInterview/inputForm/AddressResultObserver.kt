/*
 * Observes address lookup results and hands each one to the fragment's handleNetworkResult, with
 * separate success, failure and loading handlers that each receive this observer so they can reach
 * the fragment.
 */
package com.dalnevan.medicalInterview.inputForm

import androidx.lifecycle.Observer

import com.dalnevan.dataMapper.models.api.lottery.AddressApi
import com.dalnevan.dataMapper.models.api.lottery.BaseLotteryResponse
import com.dalnevan.dataMapper.repository.lottery.data.Result

class AddressResultObserver<T>(val fragment: MedicalInterviewAuthFragment) : Observer<T> {
    override fun onChanged(it: T) {
        // Only the Result class is checked at runtime because its type argument is erased.
        @Suppress("UNCHECKED_CAST")
        val it = it as Result<BaseLotteryResponse<AddressApi>>
        fragment.handleNetworkResult(
            it,
            onSuccess = AddressSuccessHandler(this),
            onFailure = AddressFailureHandler(this),
            onLoading = AddressLoadingHandler(this)
        )
    }
}
