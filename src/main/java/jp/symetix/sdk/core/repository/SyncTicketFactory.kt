/*
 * Brings locally stored smart tickets up to date with the server. syncTickets first pushes the
 * next auto-sync time forward and posts gate passes. It then sends the sptxId of every locally
 * synchronized ticket, and applies the server reply in a fixed order: event images, ticket updates
 * and deletions, order rows, distribution rows, cleanup of empty orders and distributes, and a
 * refresh of order status. The server sync_date is stored in SPUtils only after all of these have
 * run, and the next partial sync sends it as lastUpdateDate. The companion smartTicketNextSync and
 * the SPUtils values are state shared outside this instance.
 */
package jp.symetix.sdk.core.repository

import javax.inject.Inject
import javax.inject.Singleton

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.core.api.smartTicket.SmartTicketHelper
import jp.symetix.sdk.core.api.smartTicket.SmartTicketRequest
import jp.symetix.sdk.core.model.entity.smartTicket.DistributeStatus
import jp.symetix.sdk.core.model.entity.smartTicket.EventImageUpdate
import jp.symetix.sdk.core.model.entity.smartTicket.EventStatus
import jp.symetix.sdk.core.model.entity.smartTicket.LocalDateTimeNonMilliSecond
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketColor
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketDistribute
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketSyncTransaction
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder
import jp.symetix.sdk.core.model.entity.smartTicket.download.SmartTicketSyncResult
import jp.symetix.sdk.core.model.entity.smartTicket.download.SmartTicketSyncResultList
import jp.symetix.sdk.core.repository.local.SmartTicketDao
import jp.symetix.sdk.utils.SPUtils

import org.slf4j.LoggerFactory
import org.threeten.bp.LocalDateTime

@Singleton
class SyncTicketFactory @Inject constructor(
    private val sdkRepository: SdkRepository,
    private val sPUtils: SPUtils,
    private val smartTicketDao: SmartTicketDao,
) {
    companion object {
        /**
         * In minutes, because it is applied with plusMinutes.
         */
        const val AUTO_SYNC_INTERVAL = 5L
        /**
         * Mutable and shared by every caller, since it lives in the companion object; each sync
         * call overwrites it whether or not the sync succeeds.
         */
        var smartTicketNextSync: LocalDateTime? = null
    }

    /**
     * Returns only SUCCESS or FAILED. Having no local tickets, or no server result that matches a
     * local row, counts as SUCCESS, but in that case the sync date is not advanced.
     */
    suspend fun syncTickets(isAllSync: Boolean): SyncTicketStatus {
        LoggerFactory.getLogger(SyncTicketFactory::class.java).debug("Sync: Begin sync with isAllSync = $isAllSync")
        // Set before any network call, so a failed sync still moves the next automatic run out;
        // for example, a start at 10:00 schedules the next run for 10:05.
        smartTicketNextSync = LocalDateTime.now().plusMinutes(AUTO_SYNC_INTERVAL)
        sdkRepository.postGatePass()

        val latestSynchronizedTicket = getLatestTicketLists(isAllSync)
        // Null means no local ticket is marked synchronized, so no request was sent at all; this
        // is different from a failed Result.
        if (latestSynchronizedTicket == null) {
            LoggerFactory.getLogger(SyncTicketFactory::class.java).debug("Sync: no synchronized ticket to sync")
            return SyncTicketStatus.SUCCESS
        }
        if (latestSynchronizedTicket is Result.Success) {
            val latestSynchronizedTicketData = latestSynchronizedTicket.data
            // Only server results whose sptx_id matches a local row survive, so tickets the server
            // returns but the device does not hold are ignored.
            val results = latestSynchronizedTicketData.ticket_list?.let { findTicketBySyncResult(it) }
            if (results.isNullOrEmpty()) {
                LoggerFactory.getLogger(SyncTicketFactory::class.java).debug("Sync: no synchronized ticket to sync")
                return SyncTicketStatus.SUCCESS
            }

            // Ticket and distribute updates need only the SmartTicket, while order updates need
            // the joined order, so both shapes are kept.
            val syncTickets = results.map { Pair(it.first.smartTicket, it.second) }
            // Apply fetched tour_code images
            onUpdateImageSmartTicket(latestSynchronizedTicketData)
            LoggerFactory.getLogger(SyncTicketFactory::class.java).debug("Done: onUpdateImageSmartTicket")
            // Apply fetched tickets
            updateSmartTicketsBySyncResult(syncTickets)
            LoggerFactory.getLogger(SyncTicketFactory::class.java).debug("Done: updateSmartTicketsBySyncResult")
            // Takes the full joined results rather than syncTickets, because it reads the order
            // row attached to each ticket.
            updateSmartTicketOrdersBySyncResult(results)
            LoggerFactory.getLogger(SyncTicketFactory::class.java).debug("Done: updateSmartTicketOrdersBySyncResult")
            updateDistributesBySyncResult(syncTickets)
            LoggerFactory.getLogger(SyncTicketFactory::class.java).debug("Done: updateDistributesBySyncResult")
            // Runs after the ticket deletions and distribute inserts above, so the DAO cleanup
            // sees their effects.
            removeEmptySmartTicketOrder()
            LoggerFactory.getLogger(SyncTicketFactory::class.java).debug("Done: removeEmptySmartTicketOrder")
            removeEmptySmartTicketDistribute()
            LoggerFactory.getLogger(SyncTicketFactory::class.java).debug("Done: removeEmptySmartTicketDistribute")
            // Update all ticket order status
            updateAllSmartTicketOrderStatus()
            // Apply synchronize date
            sPUtils.syncSmartTicketDate = latestSynchronizedTicketData.sync_date
            LoggerFactory.getLogger(SyncTicketFactory::class.java).debug("Finish: tickets are synced successfully")
            return SyncTicketStatus.SUCCESS
        } else {
            if (latestSynchronizedTicket is Result.SmartTicketFailure) {
                // A failure without a message is still logged, using a fixed fallback text.
                val errorMessage = latestSynchronizedTicket.appException.message ?: "Empty error body."
                LoggerFactory.getLogger(SyncTicketFactory::class.java).error("Sync: sync tickets failed. Reason: $errorMessage")
                return SyncTicketStatus.FAILED
            }
            // Any other Result subtype lands here and is also reported as FAILED.
            LoggerFactory.getLogger(SyncTicketFactory::class.java).error("Sync: Unknown error - $latestSynchronizedTicket")
            return SyncTicketStatus.FAILED
        }
    }

    /**
     * Uses the whole server list, including entries with no local match. Entries without a tourKey
     * are skipped, and an empty list is still passed on when ticket_list is null.
     */
    private suspend fun onUpdateImageSmartTicket(syncResults: SmartTicketSyncResultList) {
        val eventImageUpdates = syncResults.ticket_list?.mapNotNull { syncResult ->
            syncResult.tourKey?.let {
                EventImageUpdate(
                    eventId = syncResult.eventId,
                    tourKey = it,
                    pictureUpdatedAt = syncResult.picture_updated_at
                )
            }
        } ?: emptyList()
        sdkRepository.onUpdateSmartTicketEventImages(eventImageUpdates)
    }

    /**
     * Returns null when there is nothing to ask for; otherwise it returns the repository Result
     * unchanged.
     */
    private suspend fun getLatestTicketLists(isAllSync: Boolean): Result<SmartTicketSyncResultList>? {
        // Get all tickets marked as synchronized
        val deviceToken = sPUtils.smartTicketDeviceToken
        // A full sync sends a null lastUpdateDate instead of the stored sync date, so the request
        // is not limited by the previous sync time.
        val lastUpdateDateSync = if (isAllSync) null else sPUtils.syncSmartTicketDate
        val synchronizedTicketLists = sdkRepository.findSynchronizedTicketSync()
        val synchronizedTicks = synchronizedTicketLists.map { i -> i.smartTicket }
        val synchronizedTicketOrderNums = synchronizedTicks.map { i -> i.sptxId }
        // No synchronized tickets to sync. Do nothing and return
        if (synchronizedTicketOrderNums.isEmpty()) {
            return null
        }
        val smartTicketRequest = SmartTicketRequest(
            deviceToken = deviceToken,
            txIdList = synchronizedTicketOrderNums,
            lastUpdateDate = lastUpdateDateSync
        )
        // Every synchronized sptxId goes out in a single request.
        return sdkRepository.getSmartTickets(smartTicketRequest)
    }

    /**
     * Runs one DAO query for all non-null sptx_ids, then matches each server result to the first
     * local row with the same sptxId. The output follows the server order, and a duplicated server
     * entry yields a duplicated pair.
     */
    private suspend fun findTicketBySyncResult(syncResults: List<SmartTicketSyncResult>): List<Pair<SmartTicketWithDistributionAndOrder, SmartTicketSyncResult>> {
        val synchronizedTickets = smartTicketDao.getAllSmartTicketOrderSync(syncResults.mapNotNull { it.sptx_id })
        return syncResults.mapNotNull { syncResult ->
            val ticket = synchronizedTickets.firstOrNull { it.smartTicket.sptxId == syncResult.sptx_id }
            if (ticket != null) {
                ticket to syncResult
            } else {
                null
            }
        }
    }

    private suspend fun updateAllSmartTicketOrderStatus() {
        // Updates orders one at a time in sequence; map is used only for its side effect, and its
        // result is discarded.
        smartTicketDao.getSmartTicketOrdersSync().map {
            sdkRepository.updateOrderStatus(it.orderNum)
        }
    }

    private suspend fun removeEmptySmartTicketOrder() {
        smartTicketDao.removeEmptySmartTicketOrder()
    }

    private suspend fun removeEmptySmartTicketDistribute() {
        smartTicketDao.removeEmptySmartTicketDistribute()
    }

    /**
     * Considers only UPDATE transactions. DOWNLOADED tickets lose their distribute id, and
     * DISTRIBUTED tickets are linked to a new distribute row. Any other download status causes no
     * change here.
     */
    private suspend fun updateDistributesBySyncResult(tickets: List<Pair<SmartTicket, SmartTicketSyncResult>>) {
        // Only get valid transaction
        val ticketsWithValidTransaction = tickets.filter {
            it.second.syncTransaction() == SmartTicketSyncTransaction.UPDATE
        }
        val ticketsGroupedByDistributeStatus = ticketsWithValidTransaction.groupBy {
            DistributeStatus.of(it.second.download_status)
        }
        // Apply download status
        // Remove distribute id that already downloaded
        ticketsGroupedByDistributeStatus[DistributeStatus.DOWNLOADED]?.map { it.first.id }
            ?.apply { if (isNotEmpty()) smartTicketDao.removeDistributeIdOfDownloadedTickets(this) }
        // Apply distribute information
        ticketsGroupedByDistributeStatus[DistributeStatus.DISTRIBUTED]?.groupBy {
            // Tickets that share an order number, mail address and distribute date get one
            // distribute row; for example, three tickets of order A sent to the same address on
            // the same date cause one insert that covers all three ids.
            Triple(it.second.order_num, it.second.distribute_mail_address, it.second.distribute_date)
        }?.forEach { group ->
            val syncDate = group.key.third
            val mailAddress = group.key.second
            // The id is passed as 0, and the id used below is the one returned by
            // insertDistributed. The server distribute date is stored next to the local creation
            // time.
            val smartTicketDistribute = SmartTicketDistribute(
                0,
                syncDate,
                mailAddress,
                LocalDateTime.now()
            )
            val distributeId = smartTicketDao.insertDistributed(smartTicketDistribute)
            val ticketIds = group.value.map { it.first.id }
            // The returned row id is narrowed to Int, and only the ticket ids of this group are
            // passed.
            smartTicketDao.updateSmartTicketDistributeIfNull(distributeId.toInt(), ticketIds)
        }
    }

    /**
     * Each order is updated once from the first UPDATE result that belongs to it, so that ticket's
     * server fields overwrite the order-level fields.
     */
    private suspend fun updateSmartTicketOrdersBySyncResult(tickets: List<Pair<SmartTicketWithDistributionAndOrder, SmartTicketSyncResult>>) {
        if (tickets.isEmpty()) return
        // Only get valid transaction
        val ticketsWithValidTransaction = tickets.filter {
            it.second.syncTransaction() == SmartTicketSyncTransaction.UPDATE
        }
        // Distinct tickets for single order num
        val distinctedTickets = ticketsWithValidTransaction
            .distinctBy { it.first.order.orderNum }
        for (ticket in distinctedTickets) {
            val syncOrder = ticket.first
            val syncResult = ticket.second
            val syncOrderData = syncOrder.order

            // Decides the image URL. It stays null when the server has a newer picture date than
            // the local one, or when only the server has a date; for example, a local 10:00
            // against a server 11:00 clears it.
            var updatedImageUrl: String? = null
            if (syncResult.picture_updated_at == null) {
                updatedImageUrl = syncOrderData.imageUrl
            } else if (syncOrderData.pictureUpdatedAt != null) {
                // Equal timestamps keep the local URL, because only a local date strictly before
                // the server date drops it.
                if (!syncOrderData.pictureUpdatedAt!!.isBefore(syncResult.picture_updated_at)) {
                    updatedImageUrl = syncOrderData.imageUrl
                }
            }

            // The flag is reset to 0 only when a USUALLY event moves to another status; every
            // other transition keeps the local value.
            var updatedReadRefundFlag = syncOrderData.readRefundReasonFlag
            if (
                syncOrderData.eventStatus == EventStatus.USUALLY.value &&
                syncResult.event_status != EventStatus.USUALLY.value
            ) {
                LoggerFactory.getLogger(SyncTicketFactory::class.java)
                    .debug("Sync: Reset readRefundReasonFlag to 0 for OrderNum = ${syncOrderData.orderNum}")
                updatedReadRefundFlag = 0
            }

            // Loads the order row again by order number, and nothing is written if it no longer
            // exists.
            val smartTicketOrder = smartTicketDao.getSmartTicketByOrderNumber(syncOrderData.orderNum)
            if (smartTicketOrder != null) {
                smartTicketOrder.apply {
                    showId = syncResult.show_id
                    kogyoCode = syncResult.kogyo_code
                    kogyoSubCode = syncResult.kogyo_sub_code
                    koenCode = syncResult.koen_code
                    uketsukeInfoCode = syncResult.uketsuke_info_code
                    sampleDataFlag = syncResult.sample_data_flag
                    numSptx = syncResult.num_sptx
                    paymentCode = syncResult.payment_code
                    eventType = syncResult.event_type
                    // A null server event_datetime leaves the existing value in place, unlike the
                    // other fields, which are overwritten even with null.
                    syncResult.event_datetime?.let {
                        eventDatetime = LocalDateTimeNonMilliSecond(it)
                    }
                    termEventFrom = syncResult.term_event_from
                    termEventTo = syncResult.term_event_to
                    eventName1 = syncResult.event_name_1
                    eventName2 = syncResult.event_name_2
                    venueName = syncResult.venue_name
                    eventDateText = syncResult.event_date_text
                    venueOpenText = syncResult.venue_open_text
                    eventStartText1 = syncResult.event_start_text_1
                    eventStartText2 = syncResult.event_start_text_2
                    eventEndText2 = syncResult.event_end_text_2
                    eventStatus = syncResult.event_status
                    pictureUpdatedAt = syncResult.picture_updated_at
                    eventStopInfoOpen = syncResult.event_stop_info_open
                    eventStopInfo = syncResult.event_stop_info
                    txRefundCode = syncResult.tx_refund_code
                    txRefundOkFrom = syncResult.tx_refund_ok_from
                    txRefundOkTo = syncResult.tx_refund_ok_to
                    orderName = syncResult.order_name
                    smsAuthFlag = syncResult.sms_auth_flag
                    numTelNum = syncResult.num_tel_num
                    tourCode = syncResult.tour_code
                    // Updated values
                    imageUrl = updatedImageUrl
                    readRefundReasonFlag = updatedReadRefundFlag

                    // Must come after the code assignments above, because the event id is built
                    // from the values just copied from the server.
                    val id = SmartTicketHelper.getEventId(kogyoCode, kogyoSubCode, koenCode)
                    eventId = id
                }
                smartTicketDao.updateSmartTicketOrder(smartTicketOrder)
            }
        }
    }

    /**
     * Processes each pair on its own. A null transaction skips the pair, and transaction values
     * other than UPDATE and DELETE are ignored.
     */
    private suspend fun updateSmartTicketsBySyncResult(tickets: List<Pair<SmartTicket, SmartTicketSyncResult>>) {
        tickets.forEach { item ->
            val ticket = item.first
            val remoteTicket = item.second
            val syncTransaction = remoteTicket.syncTransaction() ?: return@forEach
            when (syncTransaction) {
                SmartTicketSyncTransaction.UPDATE -> updateSmartTicketBySyncResult(ticket, remoteTicket)
                // Deletes by local id only; the order and distribute rows are left for the later
                // cleanup steps.
                SmartTicketSyncTransaction.DELETE -> smartTicketDao.deleteSmartTicket(ticket.id)
                else -> {}
            }
        }
    }

    /**
     * Gate pass fields follow the server only when its gatepass_updated_at is set and is newer
     * than the local value, or when the local value is null. For example, a local 09:00 against a
     * server 09:30 takes the server flag, the server success flag and the server time, while equal
     * times keep the local values.
     */
    private suspend fun updateSmartTicketBySyncResult(ticket: SmartTicket, syncResult: SmartTicketSyncResult) {
        var newGatePassFlag = ticket.gatepassFlag
        var newGatePassSuccessFlag = ticket.gpConnectSuccessFlag
        var newGatePassUpdatedAt = ticket.gatepassUpdatedAt
        var newGatePassedAt = ticket.gatepassedAt
        val syncGatePassUpdatedAt = syncResult.gatepass_updated_at
        if (syncGatePassUpdatedAt != null) {
            if (newGatePassUpdatedAt == null || syncGatePassUpdatedAt.isAfter(newGatePassUpdatedAt)) {
                newGatePassUpdatedAt = syncGatePassUpdatedAt
                newGatePassFlag = syncResult.gatepass_flag
                // The success flag is 1 only when the server gate pass flag is exactly 1; a null
                // or any other value gives 0.
                newGatePassSuccessFlag = if (syncResult.gatepass_flag != null && syncResult.gatepass_flag == 1) 1 else 0
                newGatePassedAt = syncResult.gatepassed_at
            }
        }

        // Reads the stored row fresh instead of reusing the passed ticket, and does nothing if
        // that row is gone.
        val smartTicketInfo = smartTicketDao.getSmartTicket(ticket.id)
        if (smartTicketInfo != null) {
            smartTicketInfo.apply {
                invalidFlag = syncResult.invalid_flag
                refundStatus = syncResult.refund_status
                sampleDataFlag = syncResult.sample_data_flag
                numSptx = syncResult.num_sptx
                salesId = syncResult.sales_id
                notDistributeFlag = syncResult.not_distribute_flag
                txBarcodeNum = syncResult.tx_barcode_num
                gatepassOkFrom = syncResult.gatepass_ok_from
                gatepassOkTo = syncResult.gatepass_ok_to
                txTypeText = syncResult.tx_type_text
                seatInfoText = syncResult.seat_info_text
                seatRowText = syncResult.seat_row_text
                seatNumText = syncResult.seat_num_text
                txPrice = syncResult.tx_price
                txPriceEventDay = syncResult.tx_price_event_day
                txInfoDetailMain = syncResult.tx_info_detail_main
                txInfoDetailCopy = syncResult.tx_info_detail_copy
                resaleBanInfo = syncResult.resale_ban_info
                contactInfo = syncResult.contact_info
                txRefundCode = syncResult.tx_refund_code
                txRefundOkFrom = syncResult.tx_refund_ok_from
                txRefundOkTo = syncResult.tx_refund_ok_to
                ticketRefundDate = syncResult.refund_request_date
                orderName = syncResult.order_name
                // Falls back to DEFAULT when codeOf finds no match for the server color code.
                colorPattern = SmartTicketColor.codeOf(syncResult.color_pattern) ?: SmartTicketColor.DEFAULT
                // Applied values
                gatepassFlag = newGatePassFlag
                gatepassedAt = newGatePassedAt
                gpConnectSuccessFlag = newGatePassSuccessFlag
                gatepassUpdatedAt = newGatePassUpdatedAt
            }

            // The modified row is written back through insertSmartTicket.
            smartTicketDao.insertSmartTicket(smartTicketInfo)
        }
    }

    /**
     * syncTickets in this file returns only SUCCESS or FAILED and never produces SYNCING.
     */
    enum class SyncTicketStatus {
        SYNCING, SUCCESS, FAILED
    }
}
