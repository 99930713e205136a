/*
 * Implements the SDK's remote data source by forwarding each request to one of two injected
 * service interfaces and wrapping the call in a result helper inherited from BaseDataSource. Smart
 * ticket operations (gate pass, sync, distribution, download, cancel, refund) go to
 * SmartTicketService through getSmartTicketResult. Wallet, image, QR ticket, order, sale, event
 * and configuration calls go to RetrofitService through getResult. Form-style query maps are built
 * before the call, either by private helpers here or by SmartTicketService's companion functions.
 * Master config, regions and purchase status are also wrapped in retryIO with times = 3, and the
 * class keeps no state besides the two services.
 */
package jp.symetix.sdk.core.repository.remote

import javax.inject.Inject
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.api.ConsentApi
import jp.symetix.edsdk.common.core.model.api.EventApi
import jp.symetix.edsdk.common.core.model.api.SaleApi
import jp.symetix.edsdk.common.core.model.api.VerifyTicketApi
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.edsdk.common.core.model.entity.MasterConfig
import jp.symetix.edsdk.common.core.model.response.AddAddressResponse
import jp.symetix.edsdk.common.core.model.response.ItemsResponse
import jp.symetix.edsdk.common.core.model.response.PurchaseResponse
import jp.symetix.edsdk.common.core.model.response.PurchaseStatusResponse
import jp.symetix.edsdk.common.core.model.response.RegionResponse
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.edsdk.common.core.model.response.SaleCalculationResponse
import jp.symetix.sdk.core.api.BaseDataSource
import jp.symetix.sdk.core.api.RetrofitService
import jp.symetix.sdk.core.api.SmartTicketService
import jp.symetix.sdk.core.api.smartTicket.SmartTicketDistributeResponse
import jp.symetix.sdk.core.api.smartTicket.SmartTicketDownloadResponse
import jp.symetix.sdk.core.api.smartTicket.SmartTicketEnvelop
import jp.symetix.sdk.core.api.smartTicket.SmartTicketRequest
import jp.symetix.sdk.core.model.api.GoogleWalletDataApi
import jp.symetix.sdk.core.model.api.OrderHistoryApi
import jp.symetix.sdk.core.model.api.OrderHistoryDetailsApi
import jp.symetix.sdk.core.model.api.QRItemsResponse
import jp.symetix.sdk.core.model.api.QROrderApi
import jp.symetix.sdk.core.model.api.ShareQrTicketApi
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketRefund
import jp.symetix.sdk.core.model.entity.smartTicket.TourImage
import jp.symetix.sdk.core.model.request.AddAddressRequest
import jp.symetix.sdk.core.model.request.PurchaseRequest
import jp.symetix.sdk.core.model.request.SaleCalculationRequest
import jp.symetix.sdk.core.repository.ISdkRemoteDataSource
import jp.symetix.sdk.ui.smartTicketComponent.distribute.method.SmartTicketDistributionMethod

/**
 * Injected by the DI framework; the two services are the only dependencies, and BaseDataSource
 * supplies getResult, getSmartTicketResult and retryIO used by every method below.
 */
class SdkRemoteDataSource @Inject constructor(
    internal val service: RetrofitService,
    private val smartTicketService: SmartTicketService
) : BaseDataSource(), ISdkRemoteDataSource {

    override suspend fun googleWallet(ticketId: String): Result<ResultsResponse<GoogleWalletDataApi>> {
        return getResult { service.googleWallet(ticketId) }
    }

    /**
     * The image list is reduced to plain TourImage items, so callers get no Result wrapper and see
     * the same result for a failed request as for a response with no images.
     */
    override suspend fun downloadImageSmartTicket(tourKeys: String): List<TourImage> {
        val response = getResult { service.getTicketImages(tourKeys) }
        if (response is Result.Success) {
            // Only images with sale class "000" are kept
            return response.data.data?.items?.filter { ts -> ts.saleClass == "000" } ?: emptyList()
        }
        // Reached for any Result other than Success.
        return emptyList()
    }

    //region SmartTicket
    override suspend fun postGatePass(
        deviceToken: String,
        ticketId: String,
        gatepassDate: String
    ): Result<out Any> {
        // Smart ticket calls use getSmartTicketResult instead of getResult, keeping them on the
        // SmartTicketService path.
        return getSmartTicketResult {
            smartTicketService.postGatePass(
                deviceToken,
                ticketId,
                gatepassDate
            )
        }

    }

    override suspend fun getSmartTickets(smartTicketRequest: SmartTicketRequest): Result<SmartTicketEnvelop<String>> {
        return getSmartTicketResult {
            // The query is assembled inside the wrapped block, so building it runs as part of the
            // call handed to getSmartTicketResult.
            val syncDate = smartTicketRequest.syncDate
            val deviceToken = smartTicketRequest.deviceToken
            val ticketList = smartTicketRequest.ticketList
            val query =
                SmartTicketService.createTicketListQuery(deviceToken, syncDate, ticketList)
            smartTicketService.getSmartTickets(query)
        }
    }

    override suspend fun postDistribute(
        deviceToken: String,
        mailAddress: String?,
        mailMessage: String?,
        distributionMethod: SmartTicketDistributionMethod,
        ticketIds: List<String>
    ): Result<SmartTicketEnvelop<SmartTicketDistributeResponse>> {
        return getSmartTicketResult {
            // Mail address and message are optional and are left out of the map when null rather
            // than sent as empty values.
            val query = createDistributeQuery(
                deviceToken,
                mailAddress,
                mailMessage,
                distributionMethod,
                ticketIds
            )
            smartTicketService.postDistribute(query)
        }
    }

    override suspend fun download(
        downloadKey: String,
        downloadToken: String,
        deviceToken: String,
        smsToken: String,
        smsCode: String
    ): Result<SmartTicketDownloadResponse> {
        // Unlike the other smart ticket calls, this returns the download response directly rather
        // than inside a SmartTicketEnvelop.
        return getSmartTicketResult {
            smartTicketService.download(
                downloadKey,
                downloadToken,
                deviceToken,
                smsToken,
                smsCode
            )
        }
    }

    override suspend fun cancelDistribute(
        deviceToken: String,
        ticketIds: List<String>
    ): Result<out Any> {
        return getSmartTicketResult {
            // Builds the same device token and indexed ticket list as distribution, without the
            // mail or method fields.
            val query = createCancelDistributionQuery(deviceToken, ticketIds)
            smartTicketService.cancelDistribution(query)
        }
    }

    override suspend fun refund(
        deviceToken: String,
        refund: SmartTicketRefund,
        ticketIds: List<String>
    ): Result<out Any> {
        return getSmartTicketResult {
            // Refund queries come from SmartTicketService's companion helper, while distribute and
            // cancel queries are built by the private functions below.
            val query = SmartTicketService.createRefundQuery(
                deviceToken,
                refund,
                ticketIds
            )
            smartTicketService.postRefund(query)
        }
    }

    private fun createDistributeQuery(
        deviceToken: String,
        mailAddress: String?,
        mailMessage: String?,
        distributionMethod: SmartTicketDistributionMethod,
        ticketIds: List<String>
    ): Map<String, String> {

        // mutableMapOf keeps insertion order, so the fields appear in the order they are put here.
        val query = mutableMapOf<String, String>().apply {
            put("device_token", deviceToken)
            // Only non-null values are added, so a null address produces no distribution_email key
            // at all.
            mailAddress?.let {
                put("distribution_email", it)
            }
            mailMessage?.let {
                put("distribution_email_contents", it)
            }
            // The server receives the method's distributionMethodCode, not the enum-style object
            // itself.
            put("distribution_method", distributionMethod.distributionMethodCode)

            // Each ticket gets its own indexed key, so for ["A", "B"] the map holds
            // ticket_list[0][ticket_id]=A and ticket_list[1][ticket_id]=B. Duplicate IDs keep
            // separate entries, and an empty list adds no ticket keys.
            ticketIds.forEachIndexed { index, ticketId ->
                put("ticket_list[$index][ticket_id]", ticketId)
            }
        }

        return query
    }

    private fun createCancelDistributionQuery(
        deviceToken: String,
        ticketIds: List<String>
    ): Map<String, String> {

        val query = mutableMapOf<String, String>().apply {
            put("device_token", deviceToken)
            // Uses the same indexed key scheme as distribution, so an empty list sends only
            // device_token.
            ticketIds.forEachIndexed { index, ticketId ->
                put("ticket_list[$index][ticket_id]", ticketId)
            }
        }

        return query
    }
    //endregion SmartTicket

    //region QR Tickets
    override suspend fun fetchQROrders(offset: Int): Result<ResultsResponse<ItemsResponse<QROrderApi>>> {
        // The offset is passed through unchanged to page through the order list.
        return getResult {
            service.getQROrders(offset)
        }
    }

    override suspend fun fetchQRTicket(orderId: String): Result<ResultsResponse<QRItemsResponse>> {
        return getResult {
            service.getQRTickets(orderId)
        }
    }

    override suspend fun fetchShareQrTicketUrl(
        orderId: String
    ): Result<ResultsResponse<ShareQrTicketApi>> {
        return getResult {
            service.getShareQrTicket(orderId)
        }
    }

    override suspend fun postTicketsVerification(
        purchaseRequest: PurchaseRequest
    ): Result<ResultsResponse<VerifyTicketApi>> {
        // Takes the same PurchaseRequest type as purchase creation and returns a VerifyTicketApi
        // result for the tickets.
        return getResult {
            service.postTicketsVerification(purchaseRequest)
        }
    }

    override suspend fun postPurchasesVerification(
        purchaseRequest: PurchaseRequest
    ): Result<ResultsResponse<Any>> {
        // The response body is typed as Any, so callers can rely on the Result outcome but not on
        // a typed payload.
        return getResult { service.postPurchasesVerification(purchaseRequest) }
    }
    //endregion QR Tickets

    //region Order
    override suspend fun fetchOrderHistoryDetails(
        orderId: String
    ): Result<ResultsResponse<OrderHistoryDetailsApi>> {
        return getResult { service.getOrderHistoryDetails(orderId) }
    }

    override suspend fun fetchOrderHistory(
        offset: Int
    ): Result<ResultsResponse<ItemsResponse<OrderHistoryApi>>> {
        return getResult {
            service.getOrderHistory(offset)
        }
    }

    override suspend fun fetchMasterConfig(): Result<ResultsResponse<ItemsResponse<MasterConfig>>> {
        // retryIO receives the whole getResult block, so each attempt issues a fresh
        // fetchMasterConfig request.
        return retryIO(times = 3) {
            getResult {
                service.fetchMasterConfig()
            }
        }
    }

    override suspend fun fetchSalesByTourIds(
        tourIds: String
    ): Result<ResultsResponse<ItemsResponse<SaleApi>>> {
        // tourIds is one String that is forwarded as given, so any joining of several IDs must be
        // done by the caller.
        return getResult {
            service.fetchSalesByTourId(tourIds)
        }
    }

    override suspend fun fetchHoliday(): Result<ResultsResponse<ItemsResponse<Holiday>>> {
        return getResult {
            service.fetchHolidays()
        }
    }

    override suspend fun fetchRegions(): Result<ResultsResponse<ItemsResponse<RegionResponse>>> {
        // Regions use the same retryIO wrapping with times = 3 as master config.
        return retryIO(times = 3) {
            getResult {
                service.getListRegionDefault()
            }
        }
    }

    override suspend fun fetchConsents(
        eventId: String,
        saleId: String
    ): Result<ResultsResponse<ConsentApi>> {
        // Both IDs are required and are passed in the order eventId, then saleId.
        return getResult { service.fetchConsents(eventId, saleId) }
    }

    override suspend fun postCreatePurchase(
        purchaseRequest: PurchaseRequest
    ): Result<ResultsResponse<PurchaseResponse>> {
        return getResult { service.postCreatePurchase(purchaseRequest) }
    }

    override suspend fun postCreateSeatPurchase(
        purchaseRequest: PurchaseRequest
    ): Result<ResultsResponse<PurchaseStatusResponse>> {
        // Seat purchases return a PurchaseStatusResponse, while postCreatePurchase returns a
        // PurchaseResponse for the same request type.
        return getResult { service.postCreateSeatPurchase(purchaseRequest) }
    }

    override suspend fun addShippingAddress(
        addAddressRequest: AddAddressRequest
    ): Result<ResultsResponse<AddAddressResponse>> {
        return getResult { service.addShippingAddress(addAddressRequest) }
    }

    override suspend fun postSaleCalculation(
        saleCalculationRequest: SaleCalculationRequest
    ): Result<ResultsResponse<SaleCalculationResponse>> {
        // The calculation request is forwarded unchanged, and any validation is left to the
        // server.
        return getResult { service.postSaleCalculation(saleCalculationRequest) }
    }

    override suspend fun fetchSalesByEventIds(
        eventId: String
    ): Result<ResultsResponse<ItemsResponse<SaleApi>>> {
        return getResult {
            service.fetchSalesByEventIds(eventId)
        }
    }

    override suspend fun fetchEventsByTourIds(
        tourIds: String
    ): Result<ResultsResponse<ItemsResponse<EventApi>>> {
        return getResult {
            service.fetchEventsByTourIds(tourIds)
        }
    }

    override suspend fun fetchSalesBySaleId(
        saleId: String
    ): Result<ResultsResponse<ItemsResponse<SaleApi>>> {
        return getResult {
            service.fetchSalesBySaleId( saleId)
        }
    }

    override suspend fun fetchEventsByEventIds(
        eventIds: String
    ): Result<ResultsResponse<ItemsResponse<EventApi>>> {
        return getResult {
            // eventIds is forwarded as a single String, in the same way as the tour ID lookups.
            service.fetchEventsByEventIds( eventIds)
        }
    }

    /**
     * No return type is declared, so it is inferred from retryIO and getResult, and changing
     * either helper changes this public override's type.
     */
    override suspend fun getPurchaseStatus(id: String) =
        retryIO(times = 3) {
            getResult {
                // Each attempt made under retryIO goes through getResult, just like the
                // single-shot calls above.
                service.getPurchaseStatus(id)
            }
        }
    //endregion Order
}
