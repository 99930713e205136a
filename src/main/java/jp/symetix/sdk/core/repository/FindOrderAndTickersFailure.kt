/*
 * Lets a collector of order-and-tickets results report an error by emitting one Result.Failure in
 * place of a Success pair.
 */
package jp.symetix.sdk.core.repository

internal suspend fun kotlinx.coroutines.flow.FlowCollector<jp.symetix.edsdk.common.core.data.Result<kotlin.Pair<jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder, kotlin.collections.List<jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder>>>>.emitFailure(e: kotlin.Throwable) { 
    this@emitFailure.emit(jp.symetix.edsdk.common.core.data.Result.Failure("", "", "", null))
}
