/*
 * Receives each share-information value and writes its artist names and formatted stage and
 * date-time text into the fragment's two time-slot labels. Each emission overwrites both labels,
 * so the latest value is shown.
 */
package com.dalnevan.priorityAreaLottery.applyTicket

import com.dalnevan.dataMapper.models.LotteryTicketShareInformation
import kotlinx.coroutines.flow.FlowCollector

internal class ShareInformationCollector(private val fragment: ApplyTicketsFragment) :
        FlowCollector<LotteryTicketShareInformation> {
    override suspend fun emit(value: LotteryTicketShareInformation) {
        fragment.binding.timeSlotArtistName.text = value.timeSlotArtistNames
        fragment.binding.timeSlotInfos.text = value.timeSlotInfoFormattedWithStageAndDateTime
    }
}
