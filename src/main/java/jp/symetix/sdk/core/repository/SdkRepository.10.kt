package jp.symetix.sdk.core.repository

import javax.inject.Singleton
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.core.api.smartTicket.SmartTicketHelper
import jp.symetix.sdk.core.model.entity.smartTicket.OrderStatus
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder
import jp.symetix.sdk.core.model.entity.smartTicket.download.SmartTicketDownloadDecrypt
import jp.symetix.sdk.core.repository.local.SdkLocalDataSource
import jp.symetix.sdk.core.repository.local.SmartTicketDao
import jp.symetix.sdk.core.repository.remote.SdkRemoteDataSource
import jp.symetix.sdk.livedata.DistributeCancelLiveData
import jp.symetix.sdk.livedata.DistributeResultLiveData
import jp.symetix.sdk.ui.smartTicketComponent.distribute.method.SmartTicketDistributionMethod
import jp.symetix.sdk.utils.SPUtils

@Singleton
class SdkRepository(
    private val localSource: SdkLocalDataSource,
    private val remoteSource: SdkRemoteDataSource,
    private val spUtils: SPUtils,
    private val smartTicketDao: SmartTicketDao,
    private val distributeResultLiveData: DistributeResultLiveData,
    private val distributeCancelLiveData: DistributeCancelLiveData
) : ISmartTicketRepository, IDownloadSmartTicketRepository {
    /**
     * Derives the order status from its tickets: AVAILABLE as soon as any ticket is neither
     * invalid nor gate-passed, otherwise GATE_PASSED if any ticket passed the gate, otherwise
     * INVALID. An order with no tickets stays INVALID.
     */
    suspend fun updateOrderStatus(orderNum: String) {
        val smartTickets = smartTicketDao.getSmartTickets(orderNum)
        var orderStatus = OrderStatus.INVALID
        smartTickets.forEach { smartTicket: SmartTicket ->
            if (orderStatus == OrderStatus.AVAILABLE) return@forEach
            orderStatus = when {
                // 無効チケットは対象外
                smartTicket.invalidFlag == 1 -> orderStatus
                //ゲートパス済みチケットをカウント
                smartTicket.gatepassFlag == 1 && smartTicket.gatepassedAt != null -> {
                    OrderStatus.GATE_PASSED
                }
                //残りは全て配信可能
                else -> OrderStatus.AVAILABLE
            }
        }
        smartTicketDao.updateStatusSmartTicketOrder(orderNum, orderStatus.value)
    }

    /**
     * Upserts a downloaded ticket keyed by sptx_id, keeping the local row id and refund date so
     * the insert replaces the existing row.
     */
    suspend fun save(
        order: SmartTicketOrder,
        smartTicketResult: SmartTicketDownloadDecrypt
    ) {
        val sptxId = smartTicketResult.sptx_id
        val currentTicket = smartTicketDao.getFirstSmartTicket(sptxId)
        val smartTicket = smartTicketResult.toSmartTicket(order.orderNum)
        if (currentTicket != null) {
            smartTicket.id = currentTicket.id
            smartTicket.ticketRefundDate = currentTicket.ticketRefundDate
            // チケットに紐づくDistributeデータがある場合、削除する（Distributeがある場合、配信済みの状態なので、ダウンロードするときに削除する）
            currentTicket.distribute?.let { smartTicketDao.deleteDistribute(it) }
        }
        // Runs after the distribute row is deleted, so a re-downloaded ticket is stored as not
        // distributed.
        smartTicketDao.insertSmartTicket(smartTicket)
    }

    /**
     * Returns the stored order for order_num, or inserts and returns a new one with its eventId
     * derived from the kogyo, kogyo sub and koen codes.
     */
    suspend fun findOrCreateSmartTicketOrder(data: SmartTicketDownloadDecrypt): SmartTicketOrder {
        // 既存の注文番号から取得
        smartTicketDao.getSmartTicketByOrderNumber(data.order_num)?.let {
            return it
        }
        // なければ新規作成して返す
        val order = data.toSmartTicketOrder()
        order.eventId = SmartTicketHelper.getEventId(order.kogyoCode, order.kogyoSubCode, order.koenCode)
        // 新規作成なのでLocalに保存する
        smartTicketDao.insertSmartTicketOrder(order)
        return order
    }

    suspend fun countSampleTicketByOrderNum(orderNum: String) =
        localSource.countSampleTicketByOrderNum(orderNum)

    suspend fun countGatePassNotConnectTicket(): Int {
        return localSource.countGatePassNotConnectTicket()
    }

    suspend fun unGatePassSampleTickets() {
        localSource.unGatePassSampleTickets()
    }

    /**
     * チケット配信
     * param
     * mailAddress　   　メールアドレス
     * mailMessage　　　メール本文
     * ids   　チケットID
     */
    suspend fun postDistribute(
        mailAddress: String,
        mailMessage: String,
        distributionMethod: SmartTicketDistributionMethod,
        ids: List<String>,
    ) {
        val accessToken = spUtils.getSmartTicketDeviceToken()
        val response =
            remoteSource.postDistribute(
                accessToken,
                mailAddress,
                mailMessage,
                distributionMethod,
                ids
            )
        // Local tickets are marked distributed only on success; results other than Success or
        // SmartTicketFailure post nothing and leave the database untouched.
        when (response) {
            is Result.Success -> {
                // 配信済みのチケットをDBへ反映する
                localSource.updateDistributedTicket(ids, mailAddress)
                // 配信結果をEntityに詰め替え
                val envelop = response.data
                val result = envelop.result
                // A success without a result body is still posted as Success carrying null.
                val d = if (result != null) result.toEntity() else null
                distributeResultLiveData.postValue(Result.Success(d))
            }
            is Result.SmartTicketFailure -> {
                distributeResultLiveData.postValue(Result.SmartTicketFailure(response.appException))
            }
            else -> {}
        }
    }

    /**
     * Success here is SuccessEmptyBody; only then are the local tickets reverted to undistributed
     * before observers are notified.
     */
    suspend fun cancelDistribution(sptxIds: List<String>) {
        val accessToken = spUtils.getSmartTicketDeviceToken()
        val result = remoteSource.cancelDistribute(accessToken, sptxIds)
        when (result) {
            is Result.SuccessEmptyBody -> {
                // ローカルDBの配信済みを未配信へ変更
                localSource.canceledDistribution(sptxIds)
                // 画面に通知
                distributeCancelLiveData.postValue(Result.Success(null))
            }
            is Result.SmartTicketFailure -> {
                distributeCancelLiveData.postValue(result)
            }
            else -> {}
        }
    }
}
