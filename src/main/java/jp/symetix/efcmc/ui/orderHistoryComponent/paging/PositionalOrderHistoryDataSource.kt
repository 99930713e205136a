/*
 * Loads order-history pages for the Paging library, keyed by list position and filtered by the
 * request mode. Each load blocks on the remote fetch, hands the items to the paging callback and
 * posts progress or failure to LiveData. initialLoad covers only the first page, while
 * networkState also gets later page failures. Each successful page with items logs an analytics
 * event carrying a comma-joined, length-capped list of formatted order IDs gathered in paramsIds
 * since the last initial load.
 */
package jp.symetix.efcmc.ui.orderHistoryComponent.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource

import jp.symetix.efcmc.EfcmcManager
import jp.symetix.efcmc.core.analytics.AnalyticsEventIds
import jp.symetix.efcmc.core.analytics.AnalyticsLogger
import jp.symetix.efcmc.core.model.response.order.OrderHistoryApi
import jp.symetix.efcmc.core.repository.remote.RemoteDataSource
import jp.symetix.efcmc.utils.AppUtils

import kotlinx.coroutines.runBlocking

class PositionalOrderHistoryDataSource (
    private val remoteSource: RemoteDataSource,
    private val modeRequest: String
) : PositionalDataSource<OrderHistoryApi>() {

    val networkState = MutableLiveData<jp.symetix.efcmc.core.data.Result<List<OrderHistoryApi>>>()
    val initialLoad = MutableLiveData<jp.symetix.efcmc.core.data.Result<List<OrderHistoryApi>>>()

    /**
     * Comma-separated formatted order IDs sent as Transaction_id; reset by each initial load and
     * grown by later pages until the 100-character cap is hit.
     */
    private var paramsIds = ""

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<OrderHistoryApi>) {
        initialLoad.postValue(jp.symetix.efcmc.core.data.Result.Loading())
        networkState.postValue(jp.symetix.efcmc.core.data.Result.Loading())
        // runBlocking holds the calling thread until the fetch finishes, so the callback runs
        // before loadInitial returns.
        runBlocking {
            when (val result = remoteSource.fetchOrderList(0, mode = modeRequest)) {
                is jp.symetix.efcmc.core.data.Result.Success -> {
                    val data = result.data.data?.items ?: emptyList()
                    // Clearing here makes a reload start a fresh ID list rather than append to the
                    // previous one.
                    paramsIds = ""
                    getAnalyticsEvent(data)
                    // Position 0 with no total count, so the list has no placeholders and grows
                    // only as pages arrive.
                    callback.onResult(data, 0)
                    initialLoad.postValue(jp.symetix.efcmc.core.data.Result.Success(
                        data = data
                    ))
                    networkState.postValue(jp.symetix.efcmc.core.data.Result.Success(
                        data = data
                    ))
                }
                is jp.symetix.efcmc.core.data.Result.Failure -> {
                    initialLoad.postValue(jp.symetix.efcmc.core.data.Result.Failure(
                        errorId = result.errorId,
                        title = result.title,
                        message = result.message,
                        code = result.code,
                        errors = result.errors
                    ))
                    networkState.postValue(jp.symetix.efcmc.core.data.Result.Failure(
                        errorId = result.errorId,
                        title = result.title,
                        message = result.message,
                        code = result.code,
                        errors = result.errors
                    ))
                }
                else -> {}
            }
        }

    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<OrderHistoryApi>) {
        runBlocking {
            // startPosition is sent as the offset, so after 20 loaded items the next request asks
            // from position 20.
            when (val result = remoteSource.fetchOrderList(params.startPosition, mode = modeRequest)) {
                is jp.symetix.efcmc.core.data.Result.Success -> {
                    val data = result.data.data?.items ?: emptyList()
                    if (data.isNotEmpty()) {
                        // Skipping empty pages avoids logging an event that would add no new IDs.
                        getAnalyticsEvent(data)
                    }

                    // Failures skip onResult entirely; only the network state is posted.
                    callback.onResult(data)
                }
                is jp.symetix.efcmc.core.data.Result.Failure -> {
                    networkState.postValue(jp.symetix.efcmc.core.data.Result.Failure(
                        errorId = result.errorId,
                        title = result.title,
                        message = result.message,
                        code = result.code,
                        errors = result.errors
                    ))
                }
                else -> {}
            }
        }
    }

    private fun getAnalyticsEvent(list: List<OrderHistoryApi>) {
        var bundle = AnalyticsLogger.createAnalyticsBundleV3(EfcmcManager.application, "OH10", "", "")

        val eventOrderHistory = AnalyticsEventIds.V1_OH10_OrderHistory

        addMoreId(list)

        // The bundle carries the whole accumulated list, not just this page's IDs.
        bundle.putString("Transaction_id", paramsIds)

        eventOrderHistory.setParams(bundle)
        AnalyticsLogger.getInstance().logEvent(eventOrderHistory)
    }

    //Build params id
    private fun addMoreId(list: List<OrderHistoryApi>) {
        list.forEachIndexed { index, orderHistoryApi ->
            //max length 100
            val currentId = AppUtils.formatOrderId(orderHistoryApi.orderId)
            val temp = paramsIds + (if(paramsIds.isEmpty()) "" else ",") + currentId
            // This return leaves addMoreId, not just this item, because forEachIndexed is inline;
            // with 10-character IDs nine fit in 98 characters, the tenth would make 109, so it and
            // every later ID are dropped.
            if(temp.length > 100) return
            paramsIds = temp
        }
    }
}
