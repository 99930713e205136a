/*
 * Observes apply-ticket results and passes each one to the fragment's handleNetworkResult,
 * building fresh success, failure and loading handlers around this observer.
 */
package com.dalnevan.priorityAreaLottery.applyTicket

import androidx.lifecycle.Observer
import com.dalnevan.dataMapper.models.api.lottery.EnterAndApplySerialResponse
import com.dalnevan.dataMapper.repository.lottery.data.Result

class ApplyTicketsResultObserver<T>(val fragment: ApplyTicketsFragment) : Observer<T> {
    override fun onChanged(it: T) {
        // A value that is not a Result throws ClassCastException here; the type argument itself
        // goes unchecked.
        @Suppress("UNCHECKED_CAST")
        fragment.handleNetworkResult(
            it as Result<EnterAndApplySerialResponse>,
            onSuccess = ApplyTicketsSuccessLambda(this),
            onFailure = ApplyTicketsFailureHandler(this),
            onLoading = EnterAndApplyLoadingHandler(fragment)
        )
    }

}
