package jp.symetix.sdk.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import javax.inject.Singleton
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.ErrorModel
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.edsdk.common.core.utils.extractErrorToModel
import jp.symetix.sdk.core.data.resultLiveEvent
import jp.symetix.sdk.core.model.WrapperQrTicket
import jp.symetix.sdk.core.model.api.GoogleWalletDataApi
import jp.symetix.sdk.core.model.api.QRItemsResponse
import jp.symetix.sdk.core.model.api.ShareQrTicketApi
import jp.symetix.sdk.core.model.entity.smartTicket.FORMATTER_DATE_TIME_API
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketFindCondition
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder
import jp.symetix.sdk.core.repository.local.SdkLocalDataSource
import jp.symetix.sdk.core.repository.remote.SdkRemoteDataSource
import jp.symetix.sdk.livedata.GatePassResultLiveData
import jp.symetix.sdk.ui.qrTicketComponent.paging.QROrderDataSourceFactory
import jp.symetix.sdk.ui.qrTicketComponent.paging.QROrderListing
import jp.symetix.sdk.utils.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import org.slf4j.Logger
import org.slf4j.LoggerFactory

@Singleton
class SdkRepository (
    private val localSource : SdkLocalDataSource,
    private val remoteSource : SdkRemoteDataSource,
    private val spUtils: SPUtils,
    private val gatePassResultLiveData: GatePassResultLiveData
) : ISmartTicketRepository, IDownloadSmartTicketRepository {

    //region download
    fun fetchQrTicketsAndShareUrl(orderId : String) : Flow<Result<WrapperQrTicket>> {
        return flow {
            emit(Result.Loading())
            val qrTickets = fetchQRTickets(orderId)
            val shareUrl = fetchShareQrTicketUrl(orderId)
            // Re-emits on every new pair of values, so each of the two Loading emissions produces
            // a Loading, and the combined Success appears only once both requests have succeeded.
            combine<Result<ResultsResponse<*>>, Result<WrapperQrTicket>>(listOf(qrTickets, shareUrl)) { results ->
                val fetchQRTicketsResult = results[0]
                val fetchShareSmartTicketResult = results[1]
                // The QR ticket result is checked first, so its failure wins over a share URL
                // failure when both fail.
                when (fetchQRTicketsResult) {
                    is Result.Failure -> fetchQRTicketsResult
                    is Result.SmartTicketFailure -> fetchQRTicketsResult
                    is Result.Success -> {
                        when (fetchShareSmartTicketResult) {
                            is Result.Failure -> fetchShareSmartTicketResult
                            is Result.SmartTicketFailure -> fetchShareSmartTicketResult
                            is Result.Success -> {
                                Result.Success(
                                    WrapperQrTicket(
                                        tickets = (fetchQRTicketsResult.data.data as QRItemsResponse).items,
                                        shareUrlResponse = (fetchShareSmartTicketResult.data.data as ShareQrTicketApi)
                                    )
                                )
                            }
                            is Result.Loading -> Result.Loading()
                        }
                    }
                    is Result.Loading -> Result.Loading()
                }
            }.collect { emit(it) }
        }.flowOn(Dispatchers.IO)
    }

    fun fetchQRTickets(orderId: String): Flow<Result<ResultsResponse<QRItemsResponse>>> =
        flow {
            emit(Result.Loading())
            val result = remoteSource.fetchQrTickets(orderId)
            emit(result)
        }.flowOn(Dispatchers.IO)


    fun fetchShareQrTicketUrl(orderId: String): Flow<Result<ResultsResponse<ShareQrTicketApi>>> =
        flow {
            emit(Result.Loading())
            val result = remoteSource.fetchShareQrTicketUrl(orderId)
            emit(result)
        }.flowOn(Dispatchers.IO)
    //endregion

    //region QR
    fun fetchQROrders(): QROrderListing {
        val sourceFactory = QROrderDataSourceFactory(remoteSource)
        // Page size 10 with an initial hint of 1; placeholders are off, so the list size grows
        // only as pages load.
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(1)
            .setEnablePlaceholders(false)
            .build()

        val livePagedList =
            LivePagedListBuilder(sourceFactory, config)
                .build()

        // switchMap follows each new data source the factory creates, so state observers move over
        // after an invalidation.
        val networkState = sourceFactory.sourceLiveData.switchMap {
            transform1(it)
        }

        val refreshState = sourceFactory.sourceLiveData.switchMap {
            transform2(it)
        }

        return QROrderListing(
            pagedList = livePagedList,
            networkState = networkState,
            refreshStatus = refreshState,
            refresh = {
                onRetry(sourceFactory)
            },
            retry = {
                onClear()
            }
        )
    }
    //endregion

    //region google wallet
    fun googleWallet(ticketId: String): LiveData<Result<ResultsResponse<GoogleWalletDataApi>>> =
        resultLiveEvent({
            remoteSource.googleWallet(ticketId)
        })
    //endregion

    //region smartTicket2
    fun findOrderAndTickers(orderNum: String): LiveData<Result<Pair<SmartTicketOrder, List<SmartTicketWithDistributionAndOrder>>>> {
        val findSmartTicketOrder: Flow<SmartTicketOrder?> = localSource.findSmartTicketOrdersByOrderNum(orderNum)
        val findSmartTicketWithDistributionAndOrder: Flow<List<SmartTicketWithDistributionAndOrder>> = localSource.findValidTicketsByOrderNum(orderNum)
        //Flowの中にDBの内容が入っているので、.filterして空じゃないか判断することができない（nullになるので）
        //マッピングして渡す
        val mappedTickets = findSmartTicketWithDistributionAndOrder.map {
            // Turns a null ticket list into an empty list so the pair always carries a list.
            it.orEmpty()
        }
        // zip pairs the n-th order emission with the n-th ticket emission; if one database flow
        // emits more often than the other, the extra values wait for a partner.
        return findSmartTicketOrder.zip(mappedTickets) { findOrder, findTickets ->
            Result.Success(Pair(findOrder, findTickets)) as Result<Pair<SmartTicketOrder, List<SmartTicketWithDistributionAndOrder>>>
        }
            //エラーを操作
            .catch { e ->
                emit(
                    Result.Failure(
                        e,
                        ErrorModel(detail = e.extractErrorToModel()?.detail ?: "")
                    )
                )
            }
            .asLiveData()
    }

    fun gatePass(orderNum: String, tickets : List<SmartTicket>) : LiveData<List<SmartTicket>> {
        return localSource.gatePass(orderNum, tickets)
    }

    /**
     * Sends each locally gate-passed ticket not yet reported; a SmartTicketFailure stops the loop,
     * while plain Failure or Loading results are skipped and the ticket stays unreported for the
     * next call.
     */
    suspend fun postGatePass() {
        val findGatePassNotConnectTicket = localSource.findGatePassNotConnectTicket()
        // Returns before posting anything, so observers get no result when there is nothing to
        // send.
        if (findGatePassNotConnectTicket.isEmpty()) return

        var smartTicketFailure: Result<*>? = null
        for (order in findGatePassNotConnectTicket) {
            val result = remoteSource.postGatePass(
                token = spUtils.smartTicketDeviceToken,
                sptxId = order.smartTicket.sptxId,
                gatepassedAt = order.smartTicket.gatepassedAt?.format(FORMATTER_DATE_TIME_API)
            )
            if (result is Result.Success) {
                // Marks the ticket as sent only after the server accepted it, so a crash mid-loop
                // leaves unsent tickets to retry.
                localSource.updateGatePassConnectSuccessTicket(order.smartTicket.id)
            } else if (result is Result.SmartTicketFailure) {
                //スマチケ連携エラーがあった時、そのエラーで処理を終わる
                smartTicketFailure = result
                // Remaining tickets are not sent after a smart-ticket error; they keep their
                // not-connected state and are found again on the next run.
                break
            }
        }
        if (smartTicketFailure != null) {
            // postValue makes this safe to call from a background coroutine.
            logger.debug("SmartTicketFailure")
            gatePassResultLiveData.postValue(smartTicketFailure)
        } else {
            // Reported as success whenever no SmartTicketFailure occurred, even if some requests
            // returned Result.Failure and were left unmarked.
            gatePassResultLiveData.postValue(Result.Success(null))
        }
    }
    //endregion

    override fun findAllSmartTicketWithDistributionByCondition(condition: SmartTicketFindCondition): Flow<List<SmartTicketWithDistributionAndOrder>> {
        return when (condition) {
            is SmartTicketFindCondition.FindAllTicketByOrderNum -> {
                return localSource.findSmartTicketsByOrderNum(orderNum = condition.orderNum)
            }
            is SmartTicketFindCondition.FindAllTicketByDistributeId -> {
                return localSource.findTicketsByDistributeId(distributeId = condition.distributeId)
            }
            is SmartTicketFindCondition.FindValidTicketByOrderNum -> {
                return localSource.findValidTicketsByOrderNum(orderNum = condition.orderNum)
            }
            is SmartTicketFindCondition.FindRefundPossibleTicketByOrderNum -> {
                return localSource.findRefundPossibleTicketByOrderNum(orderNum = condition.orderNum)
            }
            is SmartTicketFindCondition.FindDistributableTicketByOrderNum -> {
                return localSource.findDistributableTicketByOrderNum(orderNum = condition.orderNum)
            }
            is SmartTicketFindCondition.FindSampleTicketByOrderNum -> {
                return localSource.findSampleTicketByOrderNum(orderNum = condition.orderNum)
            }
            is SmartTicketFindCondition.FindGatePassNotConnectTicket -> {
                return localSource.findGatePassNotConnectTicketFlow()
            }
            is SmartTicketFindCondition.FindSynchronizedTicket -> {
                return localSource.findSynchronizedTicket()
            }
            else -> {
                // Any condition not listed above is rejected at runtime rather than returning an
                // empty flow.
                throw Exception("excluded condition: ${condition::class.simpleName}")
            }
        }
    }

}

/**
 * Looks the logger up on each access instead of caching it.
 */
private inline val logger: Logger
    get() = LoggerFactory.getLogger(SdkRepository::class.java)
