/*
 * Retrofit interface for the sale calls. Each path is relative and resolves against the base URL
 * of the Retrofit instance that creates the interface. Each method is a suspend function returning
 * a Response, so callers check the status before reading ResultsResponse. List replies nest an
 * ItemsResponse inside ResultsResponse. Detail and ticket calls put the id in the path.
 */
package jp.symetix.sdk.core.api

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
import jp.symetix.sdk.core.model.api.GoogleWalletDataApi
import jp.symetix.sdk.core.model.api.OrderHistoryApi
import jp.symetix.sdk.core.model.api.OrderHistoryDetailsApi
import jp.symetix.sdk.core.model.api.QRItemsResponse
import jp.symetix.sdk.core.model.api.QROrderApi
import jp.symetix.sdk.core.model.api.ShareQrTicketApi
import jp.symetix.sdk.core.model.entity.smartTicket.TourImage
import jp.symetix.sdk.core.model.request.AddAddressRequest
import jp.symetix.sdk.core.model.request.PurchaseRequest
import jp.symetix.sdk.core.model.request.SaleCalculationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Sale calls of the sale API: master data, events and sales, purchases, orders and QR tickets.
 * Comma-joined id lists go in one query parameter; lists page by offset.
 */
interface RetrofitService {

    @GET("master-configurations")
    suspend fun fetchMasterConfig(): Response<ResultsResponse<ItemsResponse<MasterConfig>>>

    @GET("holidays")
    suspend fun fetchHolidays(): Response<ResultsResponse<ItemsResponse<Holiday>>>

    @GET("prefectures")
    suspend fun getListRegionDefault(): Response<ResultsResponse<ItemsResponse<RegionResponse>>>

    /**
     * Same endpoint as fetchEventsByEventIds. Only the query name sent, tour_ids or event_ids,
     * decides which filter the server applies.
     */
    @GET("events")
    suspend fun fetchEventsByTourIds(
        @Query("tour_ids") tourIds: String
    ): Response<ResultsResponse<ItemsResponse<EventApi>>>

    @GET("events")
    suspend fun fetchEventsByEventIds(
        @Query("event_ids") eventIds: String
    ): Response<ResultsResponse<ItemsResponse<EventApi>>>

    @GET("sales")
    suspend fun fetchSalesByTourId(
        @Query("tour_ids") tourIds: String
    ): Response<ResultsResponse<ItemsResponse<SaleApi>>>

    @GET("sales")
    suspend fun fetchSalesByEventIds(
        @Query("event_ids") eventIds: String
    ): Response<ResultsResponse<ItemsResponse<SaleApi>>>

    /**
     * The parameter is named saleId, but it fills sale_ids, so a comma-joined list of several
     * sales can be passed here as well.
     */
    @GET("sales")
    suspend fun fetchSalesBySaleId(
        @Query("sale_ids") saleId: String
    ): Response<ResultsResponse<ItemsResponse<SaleApi>>>

    /**
     * Both ids are required non-null strings. The reply is a single ConsentApi, not an
     * ItemsResponse list.
     */
    @GET("consents")
    suspend fun fetchConsents(
        @Query("event_id") eventId: String,
        @Query("sale_id") saleId: String
    ): Response<ResultsResponse<ConsentApi>>

    /**
     * Takes tour keys in the form SmartTicketHelper.getTourKey builds, a promotion code, a hyphen
     * and the tour code, joined with commas for several tours.
     */
    @GET("tour-images")
    suspend fun getTicketImages(
        @Query("tour_keys") tourKeys: String
    ): Response<ResultsResponse<ItemsResponse<TourImage>>>

    /**
     * The three verification and creation calls below take the same PurchaseRequest and differ
     * only in path and reply type.
     */
    @POST("purchases/tickets/verification")
    suspend fun postTicketsVerification(
        @Body purchaseRequest: PurchaseRequest
    ): Response<ResultsResponse<VerifyTicketApi>>

    /**
     * The result is left untyped as Any, so success can only be judged from the response status
     * and wrapper.
     */
    @POST("purchases/verification")
    suspend fun postPurchasesVerification(
        @Body purchaseRequest: PurchaseRequest
    ): Response<ResultsResponse<Any>>

    @POST("purchases/calculation")
    suspend fun postSaleCalculation(
        @Body saleCalculationRequest: SaleCalculationRequest
    ): Response<ResultsResponse<SaleCalculationResponse>>

    @POST("purchases")
    suspend fun postCreatePurchase(
        @Body purchaseRequest: PurchaseRequest
    ): Response<ResultsResponse<PurchaseResponse>>

    /**
     * Replies with PurchaseStatusResponse, the same type getPurchaseStatus returns, unlike
     * postCreatePurchase, which returns PurchaseResponse.
     */
    @POST("purchases/seats")
    suspend fun postCreateSeatPurchase(
        @Body purchaseRequest: PurchaseRequest
    ): Response<ResultsResponse<PurchaseStatusResponse>>

    @GET("purchases/{id}/status")
    suspend fun getPurchaseStatus(
        @Path("id") id: String
    ): Response<ResultsResponse<PurchaseStatusResponse>>

    @POST("me/shipping-addresses")
    suspend fun addShippingAddress(
        @Body addAddressRequest: AddAddressRequest
    ): Response<ResultsResponse<AddAddressResponse>>

    /**
     * The offset is a required Int and no page size is sent, so how many orders come back is
     * decided by the server.
     */
    @GET("orders")
    suspend fun getOrderHistory(
        @Query("offset") offset: Int
    ): Response<ResultsResponse<ItemsResponse<OrderHistoryApi>>>

    @GET("orders/{id}")
    suspend fun getOrderHistoryDetails(
        @Path("id") orderId: String
    ): Response<ResultsResponse<OrderHistoryDetailsApi>>

    @GET("qr-orders")
    suspend fun getQROrders(
        @Query("offset") offset: Int
    ): Response<ResultsResponse<ItemsResponse<QROrderApi>>>

    /**
     * The ticket reply uses QRItemsResponse rather than the generic ItemsResponse that the order
     * list uses.
     */
    @GET("qr-orders/{id}/tickets")
    suspend fun getQRTickets(
        @Path("id") orderId: String
    ): Response<ResultsResponse<QRItemsResponse>>

    @GET("qr-orders/{id}/share-url")
    suspend fun getShareQrTicket(
        @Path("id") orderId: String
    ): Response<ResultsResponse<ShareQrTicketApi>>

    /**
     * Fetches the Google Wallet data for one ticket, identified by its id in the path.
     */
    @GET("tickets/{id}/google-wallet")
    suspend fun googleWallet(
        @Path("id") ticketId: String
    ): Response<ResultsResponse<GoogleWalletDataApi>>
}
