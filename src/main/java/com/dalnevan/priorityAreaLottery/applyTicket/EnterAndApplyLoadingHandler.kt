/*
 * Reacts to the loading state of an enter-and-apply request by showing the progress indicator on
 * the fragment's next button.
 */
package com.dalnevan.priorityAreaLottery.applyTicket

import com.dalnevan.dataMapper.models.api.lottery.EnterAndApplySerialResponse
import com.dalnevan.dataMapper.repository.lottery.data.Result

internal class EnterAndApplyLoadingHandler(private val fragment: ApplyTicketsFragment) : Function1<Result.Loading<EnterAndApplySerialResponse>, Unit> {
    override fun invoke(loading: Result.Loading<EnterAndApplySerialResponse>) {
        // The loading payload is not read; only the state matters.
        fragment.binding.btnNextToApplyLottery.showProgressBar(true)
    }
}
