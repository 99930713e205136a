/*
 * Backs the order history screen: it loads a paged order list, single order details and delivery
 * status, and cancels orders. Each request starts when an input LiveData or toggle changes, and
 * switchMap turns that change into a repository call. The list and detail paths first try a token
 * exchange when isAuth is false, and set isAuth to true on success. Every repository call passes
 * the current mode. setOrderId must be called before cancelAnOrder, because cancellation reads the
 * stored order id.
 */
package jp.symetix.efcmc.ui.orderHistoryComponent

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import javax.inject.Inject
import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.model.request.CancelOrderRequest
import jp.symetix.efcmc.core.model.response.ResultsResponse
import jp.symetix.efcmc.core.model.response.UserExchangeToken
import jp.symetix.efcmc.core.model.response.order.OrderHistoryApi
import jp.symetix.efcmc.core.repository.EfcmcRepository
import jp.symetix.efcmc.livedata.MultipleLiveEvent
import jp.symetix.efcmc.livedata.SingleLiveEvent
import jp.symetix.efcmc.livedata.ToggleLiveData
import jp.symetix.efcmc.ui.base.BaseViewModel
import jp.symetix.efcmc.utils.AppUtils
import jp.symetix.efcmc.utils.switchLiveEvent
import org.slf4j.LoggerFactory

class OrderHistoryListViewModel @Inject constructor(
    private val application: Application,
    private val efcmcRepository: EfcmcRepository
) : BaseViewModel() {

    private val orderIdInput = MutableLiveData<String>()
    private val checkOrderHistoryTrigger = ToggleLiveData()

    var orderStateType: OrderStateType = OrderStateType.NO_EMPTY
    /**
     * Read on each repository call, so a change applies only to requests started after it.
     */
    var mode: String = "C"
    val authLiveData = SingleLiveEvent<Boolean>()
    val netWorkConnectionLiveData = SingleLiveEvent<Boolean>()
    /**
     * Worked out once at construction. The shown code only ever sets it to true, after a
     * successful exchange.
     */
    var isAuth: Boolean = efcmcRepository.isUserLoggedIn() && efcmcRepository.isUserTokenAlive()
    val exchangeTokenLoading = MutableLiveData(false)
    val getOrderDetail: LiveData<Result<ResultsResponse<OrderHistoryApi>>> =
        orderIdInput.switchMap {
            // A new order id cancels the previous builder and starts a fresh one, which emits
            // Loading before any network work.
            liveData {
                emit(Result.Loading())
                if (!isAuth) {
                    LoggerFactory.getLogger(OrderHistoryListViewModel::class.java).debug(
                        "Try to exchagne token with mode = $mode"
                    )
                    val exchangeTokenSuccess =
                        efcmcRepository.exchangeToken(viewModelScope, false, mode)
                    if (exchangeTokenSuccess is Result.Success) {
                        isAuth = true
                    }
                }
                // Runs even when the token exchange failed, so the caller gets the repository's
                // result or error instead of waiting forever.
                val data = efcmcRepository.fetchOrderDetailNoLiveData(it, mode)
                emit(data)
            }
        }

    val triggerFetchExchangeToken = ToggleLiveData()

    val exchangeToken: MultipleLiveEvent<Result<UserExchangeToken>> =
        triggerFetchExchangeToken.switchLiveEvent {
            efcmcRepository.exchangeTokenLiveData(viewModelScope, true, mode)
        }

    /**
     * Each toggle of checkOrderHistoryTrigger reruns this block and replaces the listing that
     * ordersHistory and networkState follow.
     */
    private val repoResult = checkOrderHistoryTrigger.switchMap {
        liveData {
            if (!isAuth) {
                // Set and cleared only around the exchange, so the UI can show progress while the
                // token is exchanged.
                exchangeTokenLoading.value = true
                LoggerFactory.getLogger(OrderHistoryListViewModel::class.java)
                    .debug("Try to exchagne token")
                val exchangeTokenSuccess =
                    efcmcRepository.exchangeToken(viewModelScope, false, mode)
                if (exchangeTokenSuccess is Result.Success) {
                    isAuth = true
                }
                exchangeTokenLoading.value = false
            }
            emit(efcmcRepository.fetchOrderList(mode))
        }
    }

    val ordersHistory: LiveData<PagedList<OrderHistoryApi>> = repoResult
        .switchMap { it.pagedList }

    /**
     * Derived from the same listing as ordersHistory, so both always describe the same fetch.
     */
    val networkState: LiveData<Result<List<OrderHistoryApi>>> = repoResult
        .switchMap {
            liveData {
                // Listing status is forwarded only when the device is online and isAuth is true;
                // otherwise this LiveData emits nothing.
                validateState {
                    emitSource(it.networkState)
                }
            }
        }

    private val deliveryOrderIdInput = MutableLiveData<String>()

    val getOrderDeliveryStatus: LiveData<Result<ResultsResponse<OrderHistoryApi>>> =
        deliveryOrderIdInput.switchMap {
            efcmcRepository.getOrderDeliveryStatus(it, mode)
        }

    private val cancelOrderRequest = MutableLiveData<CancelOrderRequest>()
    val cancelOrderResult: MultipleLiveEvent<Result<ResultsResponse<OrderHistoryApi>>> =
        cancelOrderRequest.switchLiveEvent {
            // Throws if setOrderId was never called, because the cancel reuses the id of the order
            // last shown in detail.
            efcmcRepository.cancelOrder(orderIdInput.value!!, it, mode)
        }

    fun setOrderId(orderId: String) {
        // Uses setValue, so it must be called on the main thread, unlike setDeliveryOrderId and
        // cancelAnOrder, which post.
        this.orderIdInput.value = orderId
    }

    fun onGetOrderHistoryAsync() {
        checkOrderHistoryTrigger.toggle()
    }

    private fun isNetworkConnected(): Boolean =
        AppUtils.isConnectedToInternet(application)

    fun setDeliveryOrderId(orderId: String) {
        this.deliveryOrderIdInput.postValue(orderId)
    }

    suspend fun getDeliveryStatusTimeByKey(key: String): Long? {
        // Returns null when the key or its value is missing, and throws NumberFormatException when
        // the value is not a whole number.
        return efcmcRepository.getMasterConfigByKey(key, mode)?.value?.toLong()
    }

    // Publishes network and auth state, then runs the block only when online and authenticated.
    private suspend fun validateState(block: suspend () -> Unit) {
        // Published before the check, so observers learn about a lost connection even though the
        // block is skipped.
        netWorkConnectionLiveData.value = isNetworkConnected()
        if (isNetworkConnected()) {
            authLiveData.value = isAuth
            if (authLiveData.value == true) {
                block.invoke()
            }
        }
    }

    fun cancelAnOrder(cancelRequest: CancelOrderRequest) {
        cancelOrderRequest.postValue(cancelRequest)
    }
}
