/*
 * Declares the suspend calls the app makes to its remote backend: session and token setup, master
 * configuration, catalog, orders, cart validation and pricing, shipping addresses, delivery types,
 * credit cards and regions. Most calls return a Result wrapping a ResultsResponse, and list
 * endpoints nest an ItemsResponse inside that, so callers unwrap the layers in that order. Every
 * method but fetchNewSession takes a mode string, which defaults to "G" everywhere except
 * fetchAppInfo, where it defaults to "C".
 */
package jp.symetix.efcmc.core.repository

import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.model.Beacon
import jp.symetix.efcmc.core.model.Session
import jp.symetix.efcmc.core.model.api.AreaPostalCodeApi
import jp.symetix.efcmc.core.model.api.CreditCardApi
import jp.symetix.efcmc.core.model.entity.MasterConfig
import jp.symetix.efcmc.core.model.entity.RegionResponse
import jp.symetix.efcmc.core.model.request.AddAddressRequest
import jp.symetix.efcmc.core.model.request.CalculationRequest
import jp.symetix.efcmc.core.model.request.CancelOrderRequest
import jp.symetix.efcmc.core.model.request.DeliveryTypeRequest
import jp.symetix.efcmc.core.model.request.OrderRequest
import jp.symetix.efcmc.core.model.request.UserTokenRequest
import jp.symetix.efcmc.core.model.request.ValidationRequest
import jp.symetix.efcmc.core.model.response.AddAddressResponse
import jp.symetix.efcmc.core.model.response.AppInfoApi
import jp.symetix.efcmc.core.model.response.CategoryApi
import jp.symetix.efcmc.core.model.response.DeliveryTypeApi
import jp.symetix.efcmc.core.model.response.ItemsResponse
import jp.symetix.efcmc.core.model.response.ProductApi
import jp.symetix.efcmc.core.model.response.ResultsResponse
import jp.symetix.efcmc.core.model.response.ShippingAddressApi
import jp.symetix.efcmc.core.model.response.UserExchangeToken
import jp.symetix.efcmc.core.model.response.ValidationCartResponse
import jp.symetix.efcmc.core.model.response.order.OrderHistoryApi
import jp.symetix.efcmc.core.model.response.payment.CalculationResponse

interface IRemoteDataSource {
    /**
     * Both arguments are optional and default to null, so a session can be requested with neither
     * an access token nor an existing session UUID.
     */
    suspend fun fetchNewSession(
        accessToken: String? = null,
        sessionUUID: String? = null
    ): Result<ResultsResponse<Session>>

    /**
     * Returns UserExchangeToken directly inside Result, without the ResultsResponse layer that the
     * other calls here use.
     */
    suspend fun fetchToken(userTokenRequest: UserTokenRequest, mode: String = "G"): Result<UserExchangeToken>
    suspend fun fetchMasterConfig(mode: String = "G"): Result<ResultsResponse<ItemsResponse<MasterConfig>>>
    /**
     * Pages through order history: offset says where the page starts and limit caps its size,
     * which is 10 unless given.
     */
    suspend fun fetchOrderList(
        offset: Int,
        limit: Int = 10,
        mode: String = "G"
    ): Result<ResultsResponse<ItemsResponse<OrderHistoryApi>>>

    /**
     * Placing, looking up, cancelling and tracking an order each answer with a single
     * OrderHistoryApi rather than an item list.
     */
    suspend fun postOrder(
        orderRequest: OrderRequest,
        mode: String = "G"
    ): Result<ResultsResponse<OrderHistoryApi>>

    suspend fun fetchOrderDetail(
        orderId: String,
        mode: String = "G"
    ): Result<ResultsResponse<OrderHistoryApi>>

    /**
     * The order id is passed separately from the CancelOrderRequest body.
     */
    suspend fun cancelOrder(
        idOrder: String,
        cancelOrderRequest: CancelOrderRequest,
        mode: String = "G"
    ): Result<ResultsResponse<OrderHistoryApi>>

    suspend fun getOrderDeliveryStatus(
        orderId: String,
        mode: String = "G"
    ): Result<ResultsResponse<OrderHistoryApi>>

    /**
     * Cart validation and price calculation each take a request body and return a single response
     * object, not an item list.
     */
    suspend fun validationCart(
        validationRequest: ValidationRequest,
        mode: String = "G"
    ): Result<ResultsResponse<ValidationCartResponse>>

    suspend fun calculatePrice(
        calculationRequest: CalculationRequest,
        mode: String = "G"
    ): Result<ResultsResponse<CalculationResponse>>


    suspend fun fetchCategories(mode: String = "G"): Result<ResultsResponse<ItemsResponse<CategoryApi>>>
    suspend fun fetchProducts(mode: String = "G"): Result<ResultsResponse<ItemsResponse<ProductApi>>>

    suspend fun fetchAppInfo(mode: String = "C"): Result<ResultsResponse<AppInfoApi>>

    suspend fun fetchBeacons(
        mode: String = "G"
    ): Result<ResultsResponse<ItemsResponse<Beacon>>>

    suspend fun fetchProductRecommendations(
        productId: String,
        mode: String = "G"
    ): Result<ResultsResponse<ItemsResponse<ProductApi>>>

    /**
     * Takes the product ids as one String rather than a collection, so callers must build that
     * string themselves.
     */
    suspend fun fetchProductsByIds(
        productIds: String,
        mode: String = "G"
    ): Result<ResultsResponse<ItemsResponse<ProductApi>>>

    suspend fun fetchShippingAddressed(mode: String = "G"): Result<ResultsResponse<ItemsResponse<ShippingAddressApi>>>

    suspend fun addShippingAddress(
        addAddressRequest: AddAddressRequest,
        mode: String = "G"
    ): Result<ResultsResponse<AddAddressResponse>>

    /**
     * The answer for one postal code is an item list rather than a single area.
     */
    suspend fun getAreaByPostalCode(
        postalCode: String,
        mode: String = "G"
    ): Result<ResultsResponse<ItemsResponse<AreaPostalCodeApi>>>

    /**
     * Unlike the credit card and region lists below, delivery types are fetched with a request
     * body.
     */
    suspend fun fetchDeliveryTypes(
        deliveryTypeRequest: DeliveryTypeRequest,
        mode: String = "G"
    ): Result<ResultsResponse<ItemsResponse<DeliveryTypeApi>>>

    suspend fun fetchCreditCards(mode: String = "G"): Result<ResultsResponse<ItemsResponse<CreditCardApi>>>
    suspend fun fetchRegions(mode: String = "G"): Result<ResultsResponse<ItemsResponse<RegionResponse>>>
}
