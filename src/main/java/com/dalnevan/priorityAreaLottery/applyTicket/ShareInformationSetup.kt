/*
 * Collects the DataMapper singleton's lottery share-information flow into a collector bound to the
 * fragment. The call suspends until the flow completes or the calling coroutine is cancelled.
 */
package com.dalnevan.priorityAreaLottery.applyTicket

import com.dalnevan.dataMapper.DataMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi

internal class ShareInformationSetup(private val fragment: ApplyTicketsFragment) {
    @OptIn(InternalCoroutinesApi::class)
    suspend fun CoroutineScope.collectShareInformation() {
        // Being a member extension, this must be called with a ShareInformationSetup in scope and
        // a CoroutineScope receiver.
        DataMapper
                .getInstance()
                .listen()
                .lotteryTicketShareInformation()
                .collect(ShareInformationCollector(fragment))
    }
}
