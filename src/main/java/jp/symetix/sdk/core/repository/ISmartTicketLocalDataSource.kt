/*
 * Defines the local storage contract for smart tickets, their orders and their distribution state.
 * It also provides converters that turn decrypted download records and distribution responses into
 * entities. Each decrypted record is split in two: toSmartTicketOrder builds the order-level
 * entity from the record's own order_num, while toSmartTicket builds a per-ticket entity tied to
 * an order number the caller supplies. Queries come in three shapes: suspend functions for
 * one-shot reads and writes, Flows of joined ticket, distribution and order rows, and LiveData
 * carrying a Result of orders grouped by SmartTicketType.
 */
package jp.symetix.sdk.core.repository

import androidx.lifecycle.LiveData
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.core.api.smartTicket.SmartTicketDistributeResponse
import jp.symetix.sdk.core.model.entity.smartTicket.DistributeResult
import jp.symetix.sdk.core.model.entity.smartTicket.LocalDateTimeNonMilliSecond
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder
import jp.symetix.sdk.core.model.entity.smartTicket.download.DownloadSmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.download.SmartTicketDownloadDecrypt
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketType
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDateTime

interface ISmartTicketLocalDataSource {

    /**
     * The result is nullable, so callers must handle an order number that has no stored order.
     */
    suspend fun getSmartTicketByOrderNumber(orderNum: String): SmartTicketOrder?

    suspend fun getDownloadSmartTickets(): List<DownloadSmartTicket>

    suspend fun deleteDownloadSmartTicketByKey(key: String): Int

    /**
     * mailAddress may be null, so a distribution update can be requested for the sptx ids without
     * supplying an address.
     */
    suspend fun updateDistributedTicket(sptxIds: List<String>, mailAddress: String?)

    fun findRefundPossibleTicketByOrderNum(orderNum: String): Flow<List<SmartTicketWithDistributionAndOrder>>

    suspend fun updateSmartTicketRefund(sptxIds: List<String>, refundDate: LocalDateTime)

    suspend fun canceledDistribution(sptxIds: List<String>)

    suspend fun countSampleTicketByOrderNum(orderNum: String): Int

    fun findSampleTicketByOrderNum(orderNum: String):  Flow<List<SmartTicketWithDistributionAndOrder>>

    suspend fun unGatePassSampleTickets()

    fun findTicketsByDistributeId(
        distributeId: Int
    ): Flow<List<SmartTicketWithDistributionAndOrder>>

    fun findDistributableTicketByOrderNum(orderNum: String): Flow<List<SmartTicketWithDistributionAndOrder>>

    /**
     * Unlike findDistributableTicketByOrderNum, this is a one-shot suspend read rather than a Flow
     * for one order, and it returns distributable tickets grouped under String keys.
     */
    suspend fun findDistributableTickets(): Map<String, List<SmartTicketWithDistributionAndOrder>>

    fun findSmartTicketsByOrderNum(orderNum: String): Flow<List<SmartTicketWithDistributionAndOrder>>

    fun findSmartTicketOrdersByOrderNum(orderNum: String): Flow<SmartTicketOrder?>

    fun findValidTicketsByOrderNum(orderNum: String): Flow<List<SmartTicketWithDistributionAndOrder>>

    /**
     * The bulk updates above identify tickets by lists of sptx id strings, whereas this update
     * takes a single Int id.
     */
    suspend fun updateGatePassConnectSuccessTicket(id: Int)

    suspend fun countGatePassNotConnectTicket(): Int

    suspend fun findGatePassNotConnectTicket(): List<SmartTicketWithDistributionAndOrder>

    fun findGatePassNotConnectTicketFlow(): Flow<List<SmartTicketWithDistributionAndOrder>>

    /**
     * This method is not suspend and returns LiveData of SmartTicket, so the outcome is observed
     * rather than returned directly; it takes both the order number and the tickets concerned.
     */
    fun gatePass(orderNum: String, tickets: List<SmartTicket>): LiveData<List<SmartTicket>>

    /**
     * Both order listings wrap their map in Result, so observers must unwrap the Result before
     * reading the orders grouped by SmartTicketType.
     */
    fun getUnusedOrders(): LiveData<Result<Map<SmartTicketType, List<SmartTicketOrder>>>>

    fun getUsedOrInvalidOrders(): LiveData<Result<Map<SmartTicketType, List<SmartTicketOrder>>>>

    fun findSmsAuthAndMultipleTickets(orderNum: String): Flow<List<SmartTicket>>

    fun findSynchronizedTicket(): Flow<List<SmartTicketWithDistributionAndOrder>>

    fun findRemindSmartTickets(): Flow<List<SmartTicketWithDistributionAndOrder>>
}

/**
 * Copies the decrypted record's order-level fields into SmartTicketOrder by position, so the
 * argument order must match the constructor exactly. event_datetime is wrapped in
 * LocalDateTimeNonMilliSecond, tourCode is the only named argument, and the nulls and the literal
 * 1 fill slots the record does not supply.
 */
fun SmartTicketDownloadDecrypt.toSmartTicketOrder(): SmartTicketOrder {
    return SmartTicketOrder(
        show_id,
        kogyo_code,
        kogyo_sub_code,
        koen_code,
        uketsuke_info_code,
        sample_data_flag,
        num_sptx,
        payment_code,
        event_type,
        LocalDateTimeNonMilliSecond(event_datetime),
        term_event_from,
        term_event_to,
        event_name_1,
        event_name_2,
        venue_name,
        event_date_text,
        venue_open_text,
        event_start_text_1,
        event_end_text_1,
        event_start_text_2,
        event_end_text_2,
        event_status,
        picture_updated_at,
        event_stop_info_open,
        event_stop_info,
        tx_refund_code,
        tx_refund_ok_from,
        tx_refund_ok_to,
        null,
        null,
        null,
        null,
        1,
        order_name,
        sms_auth_flag,
        num_tel_num,
        null,
        order_num,
        tourCode = tour_code
    )
}

/**
 * Builds the per-ticket entity by position, taking orderNum from the caller instead of from the
 * record. The same gatepass_flag value fills two slots, several slots are null, and the refund
 * code and refund window are copied here as well as into the order.
 */
fun SmartTicketDownloadDecrypt.toSmartTicket(orderNum: String): SmartTicket {
    return SmartTicket(
        orderNum,
        sptx_id,
        invalid_flag,
        sample_data_flag,
        num_sptx,
        gatepass_flag,
        refund_status,
        sales_id,
        null,
        null,
        null,
        not_distribute_flag,
        tx_barcode_num,
        gatepass_ok_from,
        gatepass_ok_to,
        null,
        tx_type_text,
        seat_info_text,
        seat_row_text,
        seat_num_text,
        tx_price,
        tx_price_event_day,
        tx_info_detail_main,
        tx_info_detail_copy,
        resale_ban_info,
        contact_info,
        tx_refund_code,
        tx_refund_ok_from,
        tx_refund_ok_to,
        gatepassed_at,
        gatepass_flag,
        null,
        null,
        gatepass_updated_at,
        order_name,
        color_pattern,
        null
    )
}

/**
 * Only downloadUrl and message are carried over from the distribution response.
 */
fun SmartTicketDistributeResponse.toEntity(): DistributeResult {
    return DistributeResult(downloadUrl, message)
}
