/*
 * Fetches the app's remote data by turning each IRemoteDataSource call into one RetrofitService
 * request and returning the reply as a Result. Every method hands its service call to the
 * inherited getResult as a lambda, so the request runs inside that wrapper. The class keeps no
 * state beyond the injected service, so its methods need no particular call order. Region,
 * master-config and beacon fetches also go through retryIO(3), which receives the whole getResult
 * block.
 */
package jp.symetix.efcmc.core.repository.remote

import javax.inject.Inject
import javax.inject.Named

import jp.symetix.efcmc.core.api.BaseDataSource
import jp.symetix.efcmc.core.api.RetrofitService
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
import jp.symetix.efcmc.core.repository.IRemoteDataSource

/**
 * Constructor injection supplies the RetrofitService bound under the "retrofit_common" qualifier,
 * so swapping that binding changes the endpoint set for every method here at once.
 */
class RemoteDataSource @Inject constructor(@Named("retrofit_common") private val service: RetrofitService) :
    BaseDataSource(), IRemoteDataSource {

    override suspend fun getAreaByPostalCode(postalCode: String, mode: String): Result<ResultsResponse<ItemsResponse<AreaPostalCodeApi>>> {
        // The service call is passed as a lambda rather than called first, so the inherited
        // getResult is what runs the request and builds the Result from its outcome.
        return getResult {
            service.fetchAreaByPostalCode(postalCode)
        }
    }

    override suspend fun fetchRegions(mode: String): Result<ResultsResponse<ItemsResponse<RegionResponse>>> =
        retryIO(3) {
            getResult {
                service.getListRegionDefault(mode)
            }
        }

    override suspend fun fetchAppInfo(mode: String): Result<ResultsResponse<AppInfoApi>> =
        getResult {
            service.getAppInfo(mode)
        }

    override suspend fun fetchCategories(mode: String): Result<ResultsResponse<ItemsResponse<CategoryApi>>> =
        getResult {
            service.fetchCategories(mode)
        }

    override suspend fun fetchOrderDetail(orderId: String, mode: String): Result<ResultsResponse<OrderHistoryApi>> =
        getResult {
            service.fetchOrderDetail(
                orderId, mode
            )
        }

    override suspend fun getOrderDeliveryStatus(
        orderId: String,
        mode: String
    ): Result<ResultsResponse<OrderHistoryApi>> = getResult {
        service.getOrderDeliveryStatus(
            orderId, mode
        )
    }

    override suspend fun fetchToken(userTokenRequest: UserTokenRequest, mode: String): Result<UserExchangeToken> =
        getResult {
            // mode is passed by name, so the argument binds to the service's mode parameter by
            // name rather than by its position after the request body.
            service.fetchToken(userTokenRequest, mode = mode)
        }

    override suspend fun fetchOrderList(
        offset: Int,
        limit: Int,
        mode: String
    ): Result<ResultsResponse<ItemsResponse<OrderHistoryApi>>> = getResult {
        // offset and limit reach the service unchanged, with no range check in this class, so any
        // value a caller gives, zero or negative included, goes into the request as is.
        service.fetchOrderList(offset, limit, mode)
    }

    override suspend fun fetchProducts(mode: String): Result<ResultsResponse<ItemsResponse<ProductApi>>> =
        getResult {
            service.fetchProducts(mode)
        }

    override suspend fun addShippingAddress(
        addAddressRequest: AddAddressRequest,
        mode: String
    ): Result<ResultsResponse<AddAddressResponse>> = getResult {
        service.addShippingAddress(addAddressRequest, mode)
    }

    /**
     * productIds travels as a single String, so joining several ids into one value has to happen
     * before this call.
     */
    override suspend fun fetchProductsByIds(productIds: String, mode: String): Result<ResultsResponse<ItemsResponse<ProductApi>>> =
        getResult {
            service.fetchProductsByIds(productIds, mode)
        }

    override suspend fun postOrder(orderRequest: OrderRequest, mode: String): Result<ResultsResponse<OrderHistoryApi>> =
        getResult {
            // The repository-side name postOrder maps onto the service's placeOrder, and the order
            // body and mode go through unchanged.
            service.placeOrder(orderRequest, mode)
        }

    override suspend fun calculatePrice(
        calculationRequest: CalculationRequest,
        mode: String
    ): Result<ResultsResponse<CalculationResponse>> =
        getResult {
            service.postSaleCalculation(calculationRequest, mode)
        }

    override suspend fun validationCart(
        validationRequest: ValidationRequest,
        mode: String
    ): Result<ResultsResponse<ValidationCartResponse>> =
        getResult {
            // The cart check returns a ValidationCartResponse inside the same ResultsResponse
            // envelope that the price calculation above uses for its own response.
            service.validationCart(validationRequest, mode)
        }

    override suspend fun fetchCreditCards(mode: String): Result<ResultsResponse<ItemsResponse<CreditCardApi>>> =
        getResult { service.fetchCreditCard(mode) }

    override suspend fun fetchDeliveryTypes(
        deliveryTypeRequest: DeliveryTypeRequest,
        mode: String
    ): Result<ResultsResponse<ItemsResponse<DeliveryTypeApi>>> = getResult {
        service.fetchDeliveryTypes(
            deliveryTypeRequest, mode
        )
    }

    override suspend fun cancelOrder(
        idOrder: String,
        cancelOrderRequest: CancelOrderRequest,
        mode: String
    ): Result<ResultsResponse<OrderHistoryApi>> = getResult {
        service.cancelOrder(idOrder, cancelOrderRequest)
    }

    override suspend fun fetchMasterConfig(mode: String): Result<ResultsResponse<ItemsResponse<MasterConfig>>> =
        retryIO(3) {
            getResult { service.fetchMasterConfig(mode) }
        }

    override suspend fun fetchShippingAddressed(mode: String): Result<ResultsResponse<ItemsResponse<ShippingAddressApi>>> =
        getResult {
            service.fetchShippingAddress(mode)
        }

    override suspend fun fetchBeacons(mode: String): Result<ResultsResponse<ItemsResponse<Beacon>>> =
        retryIO(3) {
            getResult { service.fetchBeacons(mode) }
        }

    override suspend fun fetchProductRecommendations(
        productId: String,
        mode: String
    ): Result<ResultsResponse<ItemsResponse<ProductApi>>> =
        getResult { service.fetchProductRecommendations(productId) }

    override suspend fun fetchNewSession(accessToken: String?, sessionUUID: String?): Result<ResultsResponse<Session>> =
        getResult { service.fetchNewSession(accessToken = accessToken, sessionUUID = sessionUUID) }
}
