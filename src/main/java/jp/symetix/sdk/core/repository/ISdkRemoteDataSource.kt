/*
 * Lists the network calls for events, sales, master config, regions, holidays, order history,
 * purchases and their checks, QR and wallet tickets, smart ticket distribution and addresses.
 * Every method suspends, and all but downloadImageSmartTicket return a Result. Most of those wrap
 * a ResultsResponse, with an ItemsResponse inside for list endpoints. Smart ticket calls differ:
 * they return a SmartTicketEnvelop, a bare download response or an untyped Result<*>.
 */
package jp.symetix.sdk.core.repository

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
import jp.symetix.sdk.ui.smartTicketComponent.distribute.method.SmartTicketDistributionMethod
import retrofit2.http.Field

/**
 * remote
 */
interface ISdkRemoteDataSource {
    /**
     * Several ids travel in this one String, so the caller builds their combined form;
     * fetchEventsByEventIds works the same way.
     */
    suspend fun fetchEventsByTourIds(
        tourIds: String
    ): Result<ResultsResponse<ItemsResponse<EventApi>>>

    suspend fun fetchEventsByEventIds(
        eventIds: String
    ): Result<ResultsResponse<ItemsResponse<EventApi>>>

    suspend fun fetchMasterConfig(): Result<ResultsResponse<ItemsResponse<MasterConfig>>>

    /**
     * The same PurchaseRequest feeds the create, seat create and both verification calls, and each
     * of these has its own response type.
     */
    suspend fun postCreatePurchase(
        purchaseRequest: PurchaseRequest
    ): Result<ResultsResponse<PurchaseResponse>>

    /**
     * Returns PurchaseStatusResponse, the type getPurchaseStatus returns for a later lookup by id.
     */
    suspend fun postCreateSeatPurchase(
        purchaseRequest: PurchaseRequest
    ): Result<ResultsResponse<PurchaseStatusResponse>>

    suspend fun postSaleCalculation(
        saleCalculationRequest: SaleCalculationRequest
    ): Result<ResultsResponse<SaleCalculationResponse>>

    suspend fun fetchSalesBySaleId(
        saleId: String
    ): Result<ResultsResponse<ItemsResponse<SaleApi>>>

    suspend fun fetchSalesByEventIds(
        eventId: String
    ): Result<ResultsResponse<ItemsResponse<SaleApi>>>

    suspend fun fetchSalesByTourIds(
        tourIds: String
    ): Result<ResultsResponse<ItemsResponse<SaleApi>>>

    suspend fun fetchRegions(): Result<ResultsResponse<ItemsResponse<RegionResponse>>>

    /**
     * Pages by offset, which the caller advances to read further items. fetchQROrders below works
     * the same way.
     */
    suspend fun fetchOrderHistory(
        offset: Int,
    ): Result<ResultsResponse<ItemsResponse<OrderHistoryApi>>>

    suspend fun fetchQROrders(
        offset: Int,
    ): Result<ResultsResponse<ItemsResponse<QROrderApi>>>

    suspend fun fetchOrderHistoryDetails(
        orderId: String,
    ): Result<ResultsResponse<OrderHistoryDetailsApi>>

    /**
     * Needs both ids; neither is optional.
     */
    suspend fun fetchConsents(
        eventId: String,
        saleId: String,
    ): Result<ResultsResponse<ConsentApi>>

    /**
     * The body is typed as Any, so callers can rely on the outcome but not on a typed value.
     */
    suspend fun postPurchasesVerification(
        purchaseRequest: PurchaseRequest
    ): Result<ResultsResponse<Any>>

    suspend fun postTicketsVerification(
        purchaseRequest: PurchaseRequest
    ): Result<ResultsResponse<VerifyTicketApi>>

    suspend fun getPurchaseStatus(
        id: String
    ): Result<ResultsResponse<PurchaseStatusResponse>>

    suspend fun googleWallet(
        ticketId: String
    ): Result<ResultsResponse<GoogleWalletDataApi>>

    /**
     * Takes no arguments, like fetchMasterConfig and fetchRegions.
     */
    suspend fun fetchHoliday(): Result<ResultsResponse<ItemsResponse<Holiday>>>

    suspend fun fetchQRTicket(
        orderId: String
    ): Result<ResultsResponse<QRItemsResponse>>

    suspend fun fetchShareQrTicketUrl(
        orderId: String
    ): Result<ResultsResponse<ShareQrTicketApi>>


    /**
     * The envelope carries its payload as a plain String.
     */
    suspend fun getSmartTickets(
        smartTicketRequest: SmartTicketRequest
    ): Result<SmartTicketEnvelop<String>>

    /**
     * Result<*> gives success or failure but no typed value. cancelDistribute and refund return
     * the same, and all three take the device token first.
     */
    suspend fun postGatePass(
        deviceToken: String,
        ticketId: String,
        gatepassDate: String
    ): Result<*>

    suspend fun cancelDistribute(
        deviceToken: String, ticketIds: List<String>
    ): Result<*>

    suspend fun refund(
        deviceToken: String, refund: SmartTicketRefund, ticketIds: List<String>
    ): Result<*>

    /**
     * Mail address and message may be null; the method and ticket ids are required.
     */
    suspend fun postDistribute(
        deviceToken: String,
        mailAddress: String?,
        mailMessage: String?,
        distributionMethod: SmartTicketDistributionMethod,
        ticketIds: List<String>
    ): Result<SmartTicketEnvelop<SmartTicketDistributeResponse>>

    /**
     * Returns the List without a Result, so a failure cannot come back as a Result value.
     */
    suspend fun downloadImageSmartTicket(tourKeys: String): List<TourImage>

    /**
     * The SMS token and code have default values, so callers without them may omit them.
     */
    suspend fun download(
        @Field("download_key") downloadKey: String,
        @Field("download_token") downloadToken: String,
        @Field("device_token") deviceToken: String,
        @Field("sms_token") smsToken: String = "",
        @Field("sms_code") smsCode: String = ""
    ): Result<SmartTicketDownloadResponse>

    /**
     * Sends an AddAddressRequest; the reply is wrapped like the other ResultsResponse calls.
     */
    suspend fun addShippingAddress(
        addAddressRequest: AddAddressRequest
    ): Result<ResultsResponse<AddAddressResponse>>
}
