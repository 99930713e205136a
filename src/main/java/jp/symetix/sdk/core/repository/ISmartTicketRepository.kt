/*
 * Declares the repository contract for smart tickets and their orders. It covers fetching ticket
 * data for a request, saving decrypted tickets and event images, marking orders or refund reasons
 * as read, and removing orders. getSmartTickets wraps its response in Result, and saveSmartTickets
 * takes decrypted records. Counts and lookups come back as Flows, most of them filtered by a
 * SmartTicketFindCondition.
 */
package jp.symetix.sdk.core.repository

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.core.api.smartTicket.SmartTicketRequest
import jp.symetix.sdk.core.model.entity.smartTicket.EventImage
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketFindCondition
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder
import jp.symetix.sdk.core.model.entity.smartTicket.download.SmartTicketDownloadDecrypt
import jp.symetix.sdk.core.model.entity.smartTicket.download.SmartTicketSyncResultList
import kotlinx.coroutines.flow.Flow

interface ISmartTicketRepository {

    suspend fun getSmartTickets(smartTicketRequest: SmartTicketRequest): Result<SmartTicketSyncResultList>

    suspend fun insertEventImages(eventImages: List<EventImage>)

    /**
     * The list is nullable, so implementations must accept a null argument as well as an empty
     * list.
     */
    suspend fun saveSmartTickets(ticketList: List<SmartTicketDownloadDecrypt>?): Int

    fun getSmartTicketOrderCount(): Flow<Int>

    fun getSmartTicketWithOutSampleOrderCount(): Flow<Int>

    fun getUnReadSmartTicketCount(): Flow<Int>

    /**
     * These finders share SmartTicketFindCondition, so one condition object can drive a count, a
     * single-order lookup and both ticket listings.
     */
    fun countSmartTicketByCondition(condition: SmartTicketFindCondition): Flow<Int>

    suspend fun setReadSmartTicketOrder(orderNum: String): Int

    suspend fun setReadRefundReason(orderNum: String): Int

    fun findSmartTicketOrderByCondition(condition: SmartTicketFindCondition): Flow<SmartTicketOrder?>

    fun findAllSmartTicketWithDistributionByCondition(condition: SmartTicketFindCondition): Flow<List<SmartTicketWithDistributionAndOrder>>

    fun findAllSmartTicketsByCondition(condition: SmartTicketFindCondition): Flow<List<SmartTicket>>

    suspend fun removeSmartTicketOrderByOrderNum(orderNum: String): Int

    /**
     * Unlike the local data source method of the same name, which streams the matching tickets,
     * this method emits a nullable Boolean.
     */
    fun findSmsAuthAndMultipleTickets(oderNumber: String): Flow<Boolean?>
}
