/*
 * Declares the backend's REST calls as Retrofit suspend functions, each returning a raw Response
 * so callers check the HTTP status and body themselves. Every call sends an X-HTTP-Mode header
 * that defaults to GOODS_MODE, except getAppInfo, where the caller must pick a mode. Payloads
 * arrive wrapped in ResultsResponse, and lists are wrapped again in ItemsResponse. fetchToken
 * alone returns its type unwrapped. Retrofit generates the implementation from these annotations,
 * so paths, header names and query keys must match the server exactly.
 */
package jp.symetix.efcmc.core.api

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

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitService {


    /**
     * Shared constants: ENDPOINT and the two accepted values for the X-HTTP-Mode header,
     * GOODS_MODE and CLOAK_MODE.
     */
    companion object {
        /**
         * The trailing slash matters if this is used as a Retrofit base URL, because relative
         * paths like "orders" then resolve under api/3.0/ instead of replacing its last segment.
         */
        const val ENDPOINT = "https://store-backend.example/api/3.0/"
        const val GOODS_MODE = "G"
        const val CLOAK_MODE = "C"
    }

    /**
     * The request object is serialized into the body by whatever converter the Retrofit instance
     * was built with.
     */
    @POST("shipping_addresses")
    suspend fun addShippingAddress(
        @Body addAddressRequest: AddAddressRequest,
        @Header("X-HTTP-Mode") mode: String = GOODS_MODE
    ): Response<ResultsResponse<AddAddressResponse>>

    /**
     * Cancellation is a PUT on the order resource itself, and the reply carries the order as it
     * stands after the change.
     */
    @PUT("orders/{id}")
    suspend fun cancelOrder(
        @Path("id") id: String,
        @Body cancelOrderRequest: CancelOrderRequest,
        @Header("X-HTTP-Mode") mode: String = GOODS_MODE
    ): Response<ResultsResponse<OrderHistoryApi>>

    @GET("areas")
    suspend fun fetchAreaByPostalCode(
        @Query("postal_code") postalCode: String,
        @Header("X-HTTP-Mode") mode: String = GOODS_MODE
    ): Response<ResultsResponse<ItemsResponse<AreaPostalCodeApi>>>

    @GET("beacons")
    suspend fun fetchBeacons(
        @Header("X-HTTP-Mode") mode: String = GOODS_MODE
    ): Response<ResultsResponse<ItemsResponse<Beacon>>>

    /**
     * Because hasProduct defaults to true, plain calls always send has_product=true. mode comes
     * first, so passing only hasProduct needs a named argument.
     */
    @GET("categories")
    suspend fun fetchCategories(
        @Header("X-HTTP-Mode") mode: String = GOODS_MODE,
        @Query("has_product") hasProduct: Boolean = true
    ): Response<ResultsResponse<ItemsResponse<CategoryApi>>>

    @GET("credit_cards")
    suspend fun fetchCreditCard(
        @Header("X-HTTP-Mode") mode: String = GOODS_MODE,
    ): Response<ResultsResponse<ItemsResponse<CreditCardApi>>>

    @POST("delivery_type_costs")
    suspend fun fetchDeliveryTypes(
        @Body deliveryTypeRequest: DeliveryTypeRequest,
        @Header("X-HTTP-Mode") mode: String = GOODS_MODE
    ): Response<ResultsResponse<ItemsResponse<DeliveryTypeApi>>>

    @GET("master_configurations")
    suspend fun fetchMasterConfig(
        @Header("X-HTTP-Mode") mode: String = GOODS_MODE,
    ): Response<ResultsResponse<ItemsResponse<MasterConfig>>>

    /**
     * Form-encoded, so session_uuid goes in the body as a form field. Retrofit omits a null header
     * or field, so a call with no arguments sends neither Authorization nor session_uuid.
     */
    @FormUrlEncoded
    @POST("analytic_sessions")
    suspend fun fetchNewSession(
        @Header("X-HTTP-Mode") mode: String = GOODS_MODE,
        @Header("Authorization") accessToken: String? = null,
        @Field("session_uuid") sessionUUID: String? = null
    ): Response<ResultsResponse<Session>>

    @GET("orders/{id}")
    suspend fun fetchOrderDetail(
        @Path("id") id: String,
        @Header("X-HTTP-Mode") mode: String = GOODS_MODE,
    ): Response<ResultsResponse<OrderHistoryApi>>

    /**
     * Offset-based paging with a default page size of 10. For example, offset=20 with the default
     * limit returns the third page.
     */
    @GET("orders")
    suspend fun fetchOrderList(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int = 10,
        @Header("X-HTTP-Mode") mode: String = GOODS_MODE,
    ): Response<ResultsResponse<ItemsResponse<OrderHistoryApi>>>

    /**
     * The limit is fixed in the path template, so every call asks for at most 100 recommendations.
     */
    @GET("product_recommendations/{id}?limit=100")
    suspend fun fetchProductRecommendations(
        @Path("id") productId: String,
        @Header("X-HTTP-Mode") mode: String = GOODS_MODE
    ): Response<ResultsResponse<ItemsResponse<ProductApi>>>

    /**
     * The embedded list asks the server to inline related panels, categories, set items and lines.
     * Anything beyond 500 products is not returned by this single request.
     */
    @GET("products?embedded=panels,categories,set_items,lines&limit=500")
    suspend fun fetchProducts(
        @Header("X-HTTP-Mode") mode: String = GOODS_MODE
    ): Response<ResultsResponse<ItemsResponse<ProductApi>>>

    /**
     * Same fixed query as fetchProducts, with product_ids appended after it. The caller supplies
     * the ids already joined into a single string.
     */
    @GET("products?embedded=panels,categories,set_items,lines&limit=500")
    suspend fun fetchProductsByIds(
        @Query("product_ids") productIds: String,
        @Header("X-HTTP-Mode") mode: String = GOODS_MODE
    ): Response<ResultsResponse<ItemsResponse<ProductApi>>>

    @GET("shipping_addresses")
    suspend fun fetchShippingAddress(
        @Header("X-HTTP-Mode") mode: String = GOODS_MODE
    ): Response<ResultsResponse<ItemsResponse<ShippingAddressApi>>>

    /**
     * Unlike the other calls, the body is not wrapped in ResultsResponse, so it is parsed directly
     * as UserExchangeToken.
     */
    @POST("tokens")
    suspend fun fetchToken(
        @Body userTokenRequest: UserTokenRequest,
        @Header("X-HTTP-Mode") mode: String = GOODS_MODE
    ): Response<UserExchangeToken>

    /**
     * mode has no default here, so every caller must choose GOODS_MODE or CLOAK_MODE explicitly.
     */
    @GET("app_me?embedded=companies")
    suspend fun getAppInfo(
        @Header("X-HTTP-Mode") mode: String,
    ): Response<ResultsResponse<AppInfoApi>>

    /**
     * Defaults to 100 results. A caller needing more prefectures must pass a larger limit.
     */
    @GET("prefectures")
    suspend fun getListRegionDefault(
        @Header("X-HTTP-Mode") mode: String = GOODS_MODE,
        @Query("limit") limit: Int = 100
    ): Response<ResultsResponse<ItemsResponse<RegionResponse>>>

    @GET("order_delivery_status/{id}")
    suspend fun getOrderDeliveryStatus(
        @Path("id") id: String,
        @Header("X-HTTP-Mode") mode: String = GOODS_MODE,
    ): Response<ResultsResponse<OrderHistoryApi>>

    @POST("orders")
    suspend fun placeOrder(
        @Body orderRequest: OrderRequest,
        @Header("X-HTTP-Mode") mode: String = GOODS_MODE,
    ): Response<ResultsResponse<OrderHistoryApi>>

    /**
     * The server computes the price from the posted request and returns it in CalculationResponse.
     */
    @POST("calculate_price")
    suspend fun postSaleCalculation(
        @Body calculationRequest: CalculationRequest,
        @Header("X-HTTP-Mode") mode: String = GOODS_MODE
    ): Response<ResultsResponse<CalculationResponse>>

    /**
     * The cart in the request is checked server-side, and the outcome comes back as
     * ValidationCartResponse.
     */
    @POST("validate_cart")
    suspend fun validationCart(
        @Body validationRequest: ValidationRequest,
        @Header("X-HTTP-Mode") mode: String = GOODS_MODE
    ): Response<ResultsResponse<ValidationCartResponse>>
}
