package jp.symetix.sdk.core.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.MasterConfig
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketFindCondition
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketRefund
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder
import jp.symetix.sdk.core.repository.local.SdkLocalDataSource
import jp.symetix.sdk.core.repository.remote.SdkRemoteDataSource
import jp.symetix.sdk.livedata.RefundResultLiveEvent
import jp.symetix.sdk.ui.smartTicketComponent.DistributionStatus
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailViewModel.FindTicketResult
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailViewModel.TransferTicket
import jp.symetix.sdk.ui.smartTicketComponent.distribute.method.SmartTicketDistributionMethod
import jp.symetix.sdk.utils.SPUtils
import jp.symetix.sdk.utils.toBoolean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import org.threeten.bp.LocalDateTime
import javax.inject.Singleton

@Singleton
class SdkRepository constructor(
    private val localSource: SdkLocalDataSource,
    private val remoteSource: SdkRemoteDataSource,
    private val spUtils: SPUtils,
    private val application: Application,
    private val refundResultLiveEvent: RefundResultLiveEvent
) : ISmartTicketRepository, IDownloadSmartTicketRepository {

    suspend fun refund(refund: SmartTicketRefund, ticketIds: List<String>) {
        val deviceToken = spUtils.smartTicketDeviceToken
        val result = remoteSource.refund(deviceToken, refund, ticketIds)
        // A success with an empty body counts as a refund too; the local refund date is written
        // only after the remote call succeeds.
        if (result is Result.Success || result is Result.SuccessEmptyBody) {
            val currentDateTime = LocalDateTime.now()
            localSource.updateSmartTicketRefund(ticketIds, currentDateTime)
            refundResultLiveEvent.postValue(Result.Success(Unit))
        } else if (result is Result.SmartTicketFailure) {
            refundResultLiveEvent.postValue(Result.SmartTicketFailure(result.appException))
        }
    }

    suspend fun distributeAllTickets(mailAddress: String): Result<Int> {
        // 取得したチケットを注文ごとに転送する
        val ticketsMap = localSource.findDistributableTickets()
        val mailMessage = application.getString(R.string.edsdk_smart_ticket_model_change_mail_message)
        // Each entry is one order; its tickets are sent in a single request, so a failure leaves
        // earlier orders already marked as distributed locally.
        for (ticket in ticketsMap.iterator()) {
            val orderTickets = ticketsMap[ticket.key]
            // Orders with no tickets are skipped but still counted in the returned size.
            if (orderTickets.isNullOrEmpty()) {
                continue
            }
            val ids = orderTickets.map { it.smartTicket.sptxId }
            // The device token is read again for each order rather than once before the loop.
            val deviceToken = spUtils.smartTicketDeviceToken
            val result = remoteSource.postDistribute(deviceToken, mailAddress, mailMessage, SmartTicketDistributionMethod.Email, ids)

            if (result is Result.Success) {
                // entityのupdate
                localSource.updateDistributedTicket(ids, mailAddress)
            } else if (result is Result.SmartTicketFailure) {
                // The first SmartTicketFailure stops the loop; later orders are not sent.
                return Result.SmartTicketFailure(result.appException)
            }
        }
        // The value is the number of orders in the map, not the number of tickets sent, and
        // results other than Success or SmartTicketFailure still reach this line.
        return Result.Success(ticketsMap.size)
    }

    fun loadSmartTicketsAsync(orderNum: String): LiveData<FindTicketResult> {
        // 1. get All SmartTicketOrder and SmartTicket Entity
        val findAllTicketCondition = SmartTicketFindCondition.FindAllTicketByOrderNum(orderNum)
        val order = findSmartTicketOrderByCondition(condition = findAllTicketCondition)
        val tickets = findAllSmartTicketWithDistributionByCondition(condition = findAllTicketCondition)
            .map(::updateSmartTicketGroupDate)
        val isSmsAuthAndMultipleTickets = findSmsAuthAndMultipleTickets(orderNum)
        val ordersAndTickets = order
            .zip(tickets) { order: SmartTicketOrder?, tickets: List<SmartTicketWithDistributionAndOrder> -> TransferTicket(order = order , tickets = tickets, distributionStatus = null)}

        // 2. set distributionStatus
        val ordersAndTicketsAndIsSmsAuth = ordersAndTickets.zip(isSmsAuthAndMultipleTickets) { ordersAndTickets, isSmsAuth ->
            ordersAndTickets.distributionStatus = getDistributionStatus(
                order = ordersAndTickets.order,
                tickets = ordersAndTickets.tickets.map { it.smartTicket },
                isSmsAuthAndMultipleTicket = isSmsAuth
            )
            ordersAndTickets
        }

        val refundAvailableTicketsCount = countSmartTicketByCondition(SmartTicketFindCondition.FindRefundPossibleTicketByOrderNum(orderNum))
                .map(::getTicketsCountState)

        // The three flows are combined with zip, so a result is emitted only when each source has
        // produced its next value; the count, status and tickets in one FindTicketResult come from
        // the same pairing step.
        return ordersAndTicketsAndIsSmsAuth.zip(
            refundAvailableTicketsCount,
            ::toLiveData
        )
            .catch {
                // Any error in the combined flows is replaced by an empty result with no order, no
                // tickets and NoTicket, so the observer never sees the exception.
                emit(
                    FindTicketResult(
                        transferTicket = TransferTicket(order = null, tickets = listOf(), distributionStatus = null),
                        refundAvailableTicketState = RefundAvailableState.NoTicket
                    )
                )
            }.asLiveData()
    }

    /**
     * 配信状態を返す
     *
     * @param order 注文情報
     * @param tickets チケットのリスト
     * @param isSmsAuthAndMultipleTicket sms認証・複数枚発行処理の配信制限状態
     * @return 配信状態
     */
    private fun getDistributionStatus(
        order: SmartTicketOrder?,
        tickets: List<SmartTicket>,
        isSmsAuthAndMultipleTicket: Boolean
    ): DistributionStatus {
        // Order matters here: the sample flag is checked first, so sample orders ignore
        // notDistributeFlag and the SMS restriction. A null order gives a null flag, which goes
        // through toBoolean.
        return if (order?.sampleDataFlag.toBoolean()) {
            // サンプル購入時はsmsAuthFlagで判定する
            if (order?.smsAuthFlag == 1) DistributionStatus.REQUIRED else DistributionStatus.NORMAL
        } else if (tickets.all { it.notDistributeFlag.toBoolean() }) {
            // 全チケットが配信不可の場合は配信不可
            DistributionStatus.UNAVAILABLE
        } else if (isSmsAuthAndMultipleTicket) {
            // sms認証済＆複数枚発行
            DistributionStatus.REQUIRED
        } else {
            DistributionStatus.NORMAL
        }
    }

    suspend fun insertMasterConfigs(masterConfigs: List<MasterConfig>) {
        localSource.insertMasterConfigs(masterConfigs)
    }

}
