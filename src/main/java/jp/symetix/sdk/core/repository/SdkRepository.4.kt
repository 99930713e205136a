package jp.symetix.sdk.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import javax.inject.Singleton
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.api.ConsentApi
import jp.symetix.edsdk.common.core.model.api.VerifyTicketApi
import jp.symetix.edsdk.common.core.model.entity.DeepEventSaleOrder
import jp.symetix.edsdk.common.core.model.entity.DeepTicketOrder
import jp.symetix.edsdk.common.core.model.response.AddAddressResponse
import jp.symetix.edsdk.common.core.model.response.PurchaseStatusResponse
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.edsdk.common.core.model.response.SaleCalculationResponse
import jp.symetix.sdk.core.data.resultLiveDataNoCache
import jp.symetix.sdk.core.data.resultLiveEvent
import jp.symetix.sdk.core.model.request.AddAddressRequest
import jp.symetix.sdk.core.model.request.PurchaseRequest
import jp.symetix.sdk.core.model.request.SaleCalculationRequest
import jp.symetix.sdk.core.repository.local.SdkLocalDataSource
import jp.symetix.sdk.core.repository.remote.SdkRemoteDataSource
import jp.symetix.sdk.utils.PurchaseStatus
import kotlinx.coroutines.delay

@Singleton
class SdkRepository(
    private val localSource: SdkLocalDataSource,
    private val remoteSource: SdkRemoteDataSource
) : ISmartTicketRepository, IDownloadSmartTicketRepository {
    /**
     * Send verification collection
     *
     * @param purchaseRequest
     */
    override fun postPurchasesVerification(
        purchaseRequest:
        PurchaseRequest
    ): LiveData<Result<ResultsResponse<Any>>> = resultLiveEvent {
        remoteSource.postPurchasesVerification(purchaseRequest)
    }

    /**
     * Confirm purchase
     *
     * @param purchaseRequest
     */
    override fun postTicketsVerification(
        purchaseRequest: PurchaseRequest
    ): LiveData<Result<ResultsResponse<VerifyTicketApi>>> =
        resultLiveEvent {
            remoteSource.postTicketsVerification(purchaseRequest)
        }

    /**
     * Set shipping address
     *
     * @param addressRequest
     */
    override fun registerShippingAddress(addressRequest: AddAddressRequest): LiveData<Result<ResultsResponse<AddAddressResponse>>> =
        resultLiveDataNoCache { remoteSource.addShippingAddress(addressRequest) }

    /**
     * Bill calculation
     *
     * @param saleCalculationRequest
     */
    override fun postSaleCalculation(saleCalculationRequest: SaleCalculationRequest): LiveData<Result<ResultsResponse<SaleCalculationResponse>>> =
        resultLiveDataNoCache { remoteSource.postSaleCalculation(saleCalculationRequest) }

    /**
     *Get payment status
     *
     * @param id
     */
    override fun getPurchaseStatus(id: String): LiveData<Result<ResultsResponse<PurchaseStatusResponse>>> =
        liveData {
            // Observers see Loading for the whole polling period; only the final response is
            // emitted after it.
            emit(Result.Loading())

            // Initial wait before the first status check
            fun getDelay(): Long {
                // Both sides of the comparison are the same literal, so this always returns 4000
                // ms and the 15000 ms branch is never taken.
                return if ("production".equals("production", true)) 4000L
                else 15000L
            }

            delay(getDelay())

            //Register the monitoring of the settlement status.
            var serverResponse = remoteSource.getPurchaseStatus(id)

            // No attempt limit or timeout: polling continues until a terminal status or a failure,
            // or until the liveData block is cancelled when it loses observers for its timeout.
            while (true) {
                // Stops polling only on a SUCCESS or FAIL status; any other status, including a
                // null data payload or null status, keeps the loop going.
                if (serverResponse is Result.Success && (serverResponse.data.data?.status == PurchaseStatus.SUCCESS.value || serverResponse.data.data?.status == PurchaseStatus.FAIL.value)) {
                    emit(serverResponse)
                    break
                }

                // A failed request ends polling at once and is emitted as is, with no retry.
                if (serverResponse is Result.Failure) {
                    emit(serverResponse)
                    break
                }

                // One second between checks, e.g. a status that turns terminal on the fifth
                // request is emitted about 4 s + 4 × 1 s = 8 s after loading, plus request time.
                delay(1000L)
                serverResponse = remoteSource.getPurchaseStatus(id)
            }
        }

    override fun fetchConsents(eventId: String, saleId: String): LiveData<Result<ResultsResponse<ConsentApi>>> =
        resultLiveEvent { remoteSource.fetchConsents(eventId, saleId) }

    override fun fetchDeepSaleEventOrder(): LiveData<DeepEventSaleOrder?> =
        localSource.getDeepEventSaleOrder()

    /*
    Number of existing ticket orders plus one
    */
    override suspend fun getNumberOfHope(): Int {
        // A null ticketOrders list counts as zero, so with no orders this returns 1 and with three
        // orders returns 4.
        return getDeepSaleEventOrderNoLiveData().ticketOrders?.size.run { this ?: 0 } + 1
    }

    suspend fun getDeepSaleEventOrderNoLiveData(): DeepEventSaleOrder {
        return localSource.getDeepEventSaleOrderNoLiveData()
    }

    override suspend fun fetchTicketOrders(): List<DeepTicketOrder> {
        return localSource.getTicketOrders()
    }
}
