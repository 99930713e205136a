package jp.symetix.sdk.ui.purchaseHistoryComponent.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.core.model.api.OrderHistoryApi
import jp.symetix.sdk.core.repository.remote.SdkRemoteDataSource

import kotlinx.coroutines.runBlocking

/**
 * A [PositionalDataSource] to load data for order history.
 *
 * @param remoteSource the remote data source for Order History data
 */
class PositionalOrderHistoryDataSource(private val remoteSource: SdkRemoteDataSource) :
    PositionalDataSource<OrderHistoryApi>() {

    /**
     * Holder for broad network request state information.
     */
    val networkState = MutableLiveData<Result<List<OrderHistoryApi>>>()

    /**
     * Holder for initial network request state information.
     */
    val initialLoad = MutableLiveData<Result<List<OrderHistoryApi>>>()

    /**
     * Load the first page of Order History starting at position 0.
     *
     * @param params parameters needed to load the initial data (unused).
     * @param callback interface for notifying the loaded initial data.
     */
    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<OrderHistoryApi>
    ) {
        initialLoad.postValue(Result.Loading())
        networkState.postValue(Result.Loading())
        // runBlocking is used because the paging library expects loadInitial and loadRange to
        // deliver results synchronously on their calling thread.
        runBlocking {
            val result = remoteSource.fetchOrderHistory(0)
            if (result is Result.Success) {
                // This is the position of the first loaded item, which is always zero here.
                val nextPositionKey = 0
                // A success with no data yields an empty list, so the paged list still
                // initializes.
                val historyList = result.data.data?.items ?: listOf()
                // The callback fires before the states are posted, so observers see success only
                // after the list holds the items.
                callback.onResult(historyList, nextPositionKey)

                // set update for loading status
                initialLoad.postValue(Result.Success(historyList))
                networkState.postValue(Result.Success(historyList))
            } else if (result is Result.Failure) {
                // On failure callback is never called, so the initial load stays pending until
                // retry or refresh.
                initialLoad.postValue(
                    Result.Failure(
                        result.errorId,
                        result.message,
                        result.code,
                        result.errors
                    )
                )
                // Both holders receive the same failure so the initial state and the ongoing
                // request state agree.
                networkState.postValue(
                    Result.Failure(
                        result.errorId,
                        result.message,
                        result.code,
                        result.errors
                    )
                )
            }
        }
    }

    /**
     * Load the items of Order History starting at the requested position.
     *
     * @param params parameters needed to load the next set of data.
     * @param callback interface for notifying the result of items to be appended to an existing list.
     */
    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<OrderHistoryApi>
    ) {
        runBlocking {
            // The start position is passed as the fetch offset; a failed range load is reported
            // through the network state.
            val result = remoteSource.fetchOrderHistory(params.startPosition)
            if (result is Result.Success) {
                callback.onResult(result.data.data?.items ?: listOf())
            } else if (result is Result.Failure) {
                networkState.postValue(
                    Result.Failure(
                        result.errorId,
                        result.message,
                        result.code,
                        result.errors
                    )
                )
            }
        }
    }
}
