/*
 * Combines a loaded order and its ticket list into one Result for callers of the order-and-tickets
 * flows.
 */
package jp.symetix.sdk.core.repository

// An order without tickets is reported as a failure.
internal suspend fun findOrderAndTickersResult(order: jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder, smartTickets: kotlin.collections.List<jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder>): jp.symetix.edsdk.common.core.data.Result<kotlin.Pair<jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder, kotlin.collections.List<jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder>>> { 
    // Only the list size decides the outcome; the order is never inspected.
    return if (((smartTickets).isEmpty())) {
        jp.symetix.edsdk.common.core.data.Result.Failure("", "", "", null)
    }
    else {
        // With two tickets, the Success carries Pair(order, those two tickets) exactly as passed
        // in.
        jp.symetix.edsdk.common.core.data.Result.Success(order to smartTickets)
    }
}
