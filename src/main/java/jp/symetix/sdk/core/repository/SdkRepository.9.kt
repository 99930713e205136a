package jp.symetix.sdk.core.repository

import javax.inject.Singleton
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.core.api.smartTicket.SmartTicketEncryptData
import jp.symetix.sdk.core.api.smartTicket.SmartTicketEnvelop
import jp.symetix.sdk.core.api.smartTicket.SmartTicketRequest
import jp.symetix.sdk.core.model.DecryptEncryptHelper
import jp.symetix.sdk.core.model.entity.smartTicket.LocalDateTimeNonMilliSecond
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketFindCondition
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder
import jp.symetix.sdk.core.model.entity.smartTicket.download.SmartTicketDownloadDecrypt
import jp.symetix.sdk.core.model.entity.smartTicket.download.SmartTicketSyncResultList
import jp.symetix.sdk.core.repository.local.SdkLocalDataSource
import jp.symetix.sdk.core.repository.local.SmartTicketDao
import jp.symetix.sdk.core.repository.remote.SdkRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.threeten.bp.LocalDateTime

@Singleton
class SdkRepository(
    private val localSource: SdkLocalDataSource,
    private val remoteSource: SdkRemoteDataSource,
    private val smartTicketDao: SmartTicketDao
) : ISmartTicketRepository, IDownloadSmartTicketRepository {

    override fun findAllSmartTicketsByCondition(condition: SmartTicketFindCondition): Flow<List<SmartTicket>> =
        when (condition) {
            is SmartTicketFindCondition.FindAllTicketByOrderNum ->
                localSource.findSmartTicketsByOrderNum(condition.orderNum).map {
                    // Entities the mapper cannot convert are dropped, so the emitted list can be
                    // shorter than the stored rows.
                    it.mapNotNull { entity ->
                        SmartTicketMapper.mapFromEntityToDomain(entity)
                    }
                }

            is SmartTicketFindCondition.FindAllTicketByDistributeId ->
                localSource.findTicketsByDistributeId(condition.distributeId).map {
                    it.mapNotNull { entity ->
                        SmartTicketMapper.mapFromEntityToDomain(entity)
                    }
                }

            is SmartTicketFindCondition.FindValidTicketByOrderNum ->
                localSource.findValidTicketsByOrderNum(condition.orderNum).map {
                    it.mapNotNull { entity ->
                        SmartTicketMapper.mapFromEntityToDomain(entity)
                    }
                }

            is SmartTicketFindCondition.FindRefundPossibleTicketByOrderNum ->
                localSource.findRefundPossibleTicketByOrderNum(condition.orderNum).map {
                    it.mapNotNull { entity ->
                        SmartTicketMapper.mapFromEntityToDomain(entity)
                    }
                }

            is SmartTicketFindCondition.FindDistributableTicketByOrderNum ->
                localSource.findDistributableTicketByOrderNum(condition.orderNum).map {
                    it.mapNotNull { entity ->
                        SmartTicketMapper.mapFromEntityToDomain(entity)
                    }
                }

            is SmartTicketFindCondition.FindSampleTicketByOrderNum ->
                localSource.findSampleTicketByOrderNum(condition.orderNum).map {
                    it.mapNotNull { entity ->
                        SmartTicketMapper.mapFromEntityToDomain(entity)
                    }
                }

            is SmartTicketFindCondition.FindGatePassNotConnectTicket ->
                localSource.findGatePassNotConnectTicketFlow().map {
                    it.mapNotNull { entity ->
                        SmartTicketMapper.mapFromEntityToDomain(entity)
                    }
                }

            is SmartTicketFindCondition.FindSynchronizedTicket ->
                localSource.findSynchronizedTicket().map { list ->
                    list.mapNotNull {
                        SmartTicketMapper.mapFromEntityToDomain(it)
                    }
                }

            else -> {
                // Conditions not listed above throw instead of returning an empty flow; a new
                // condition type needs its own branch here.
                throw Exception("excluded condition: ${condition::class.simpleName}")
            }
        }

    suspend fun findSynchronizedTicketSync(): List<SmartTicketWithDistributionAndOrder> {

        // 2年前のデータを取得する
        val maxDate = LocalDateTime.now().minusYears(2).run { LocalDateTimeNonMilliSecond(this) }

        // Offset is fixed at 0, so this always reads from the start of the result set.
        return smartTicketDao.findSynchronizedTicketSync(offset = 0, maxDate = maxDate)
    }

    override fun findSmartTicketOrderByCondition(condition: SmartTicketFindCondition): Flow<SmartTicketOrder?> =
        when (condition) {
            is SmartTicketFindCondition.FindTicketByOrderNum ->
                localSource.findSmartTicketOrdersByOrderNum(condition.orderNum)

            else -> {
                // Only FindTicketByOrderNum is supported; any other condition throws when the flow
                // is requested, not when it is collected.
                throw Exception("excluded condition: ${condition::class.simpleName}")
            }
        }

    /**
     * The count is the size after mapping, so rows the mapper drops are not counted. Conditions
     * unsupported by findAllSmartTicketsByCondition throw here too.
     */
    override fun countSmartTicketByCondition(condition: SmartTicketFindCondition): Flow<Int?> =
        this.findAllSmartTicketsByCondition(condition).map { it.size }

    override fun findSmsAuthAndMultipleTickets(orderNum: String): Flow<Boolean?> =
        localSource.findSmsAuthAndMultipleTickets(orderNum).map {
            // Only the first row decides the result; an empty list emits null.
            it.firstOrNull()?.getIsCanMultipleDownload()
        }

    override fun getSmartTicketOrderCount(): Flow<Int> {
        return smartTicketDao.getSmartTicketOrderCount()
    }

    override fun getSmartTicketWithOutSampleOrderCount(): Flow<Int> {
        return smartTicketDao.getSmartTicketWithOutSampleOrderCount()

    }

    override fun getUnReadSmartTicketCount(): Flow<Int> {
        return smartTicketDao.getUnReadSmartTicketCount()
    }

    override suspend fun setReadSmartTicketOrder(orderNum: String): Int {
        // The value 1 marks the order as read.
        return smartTicketDao.updateReedSmartTicketOrder(orderNum, 1)

    }

    override suspend fun setReadRefundReason(orderNum: String): Int {
        // The value 1 marks the refund reason as read.
        return smartTicketDao.updateReadRefundReason(orderNum, 1)
    }

    override suspend fun removeSmartTicketOrderByOrderNum(orderNum: String): Int {
        return smartTicketDao.removeSmartTicketOrderByOrderNum(orderNum)
    }

    /**
     * Deletes regardless of the remaining download count, unlike decrementDownloadCountOrDelete.
     */
    suspend fun delete(key: String): Int =
        smartTicketDao.deleteDownloadSmartTicket(key)

    override suspend fun decrementDownloadCountOrDelete(key: String) {
        // An unknown key does nothing: no row, no delete, no update.
        smartTicketDao.getDownLoadSmartTicketByKey(key)?.run {
            // A null downloadCount counts as zero, so the row is deleted. The `!!` in the else
            // branch is reached only when the count is non-null and positive.
            if ((downloadCount ?: 0) <= 0) {
                // 残ダウンロード回数0以下の場合、データを消す
                smartTicketDao.deleteDownloadSmartTicket(key)
            } else {
                // 残ダウンロード回数を1回減らす
                smartTicketDao.updateDownloadSmartTicket(key, downloadCount!! - 1)
            }
        }
    }

    override suspend fun saveSmartTickets(ticketList: List<SmartTicketDownloadDecrypt>): Int {
        // An empty list touches no order and returns 0. Any non-empty list returns 1, not the
        // number of tickets saved.
        if (ticketList.isEmpty()) {
            return 0
        }

        // Every ticket in the list is saved under the order found or created from the first
        // element alone. Callers must pass tickets of a single order.
        val order = findOrCreateSmartTicketOrder(ticketList.first())

        ticketList.forEach { dto ->
            save(order, dto)
        }
        // Order status is recomputed only after all tickets are saved, so it reflects the whole
        // batch.
        updateOrderStatus(order.orderNum)

        return 1
    }

    override suspend fun getSmartTickets(smartTicketRequest: SmartTicketRequest): Result<SmartTicketSyncResultList> {
        val response = remoteSource.getSmartTickets(smartTicketRequest)
        if (response is Result.Success) {
            // Only a Success response is decrypted; its result must be non-null here or the `!!`
            // throws. The device token in the request is also the decryption input.
            val result = response.data.result!!
            val smartTicketResultList =
                DecryptEncryptHelper.decryptSyncTicket(result, smartTicketRequest.deviceToken)

            return Result.Success(smartTicketResultList)
        }

        // Any non-Success response is cast to SmartTicketFailure, so any other Result subtype
        // reaching this point throws ClassCastException instead of returning a failure.
        return Result.SmartTicketFailure(
            (response as Result.SmartTicketFailure<SmartTicketEnvelop<SmartTicketEncryptData>>).appException
        )
    }

}
