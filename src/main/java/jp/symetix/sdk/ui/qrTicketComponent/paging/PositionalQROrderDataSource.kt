/*
 * Loads QR orders for a paged list by calling the suspending remote fetch inside runBlocking, so
 * each load blocks its calling thread until the fetch finishes. loadInitial fetches offset 0 and
 * publishes Loading, then Success with the items or Failure, to both initialLoad and networkState.
 * loadRange reports only failures. On failure no callback is invoked, so the list gets no items
 * for that load. A successful response without items counts as an empty list.
 */
package jp.symetix.sdk.ui.qrTicketComponent.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.core.model.api.QROrderApi
import jp.symetix.sdk.core.repository.remote.SdkRemoteDataSource
import kotlinx.coroutines.runBlocking

class PositionalQROrderDataSource(
    private val remoteSource: SdkRemoteDataSource
) : PositionalDataSource<QROrderApi>() {
    /**
     * Carries loading and results of the initial load and failures of range loads.
     */
    val networkState: MutableLiveData<Result<List<QROrderApi>>> = MutableLiveData()
    /**
     * Updated only by loadInitial.
     */
    val initialLoad: MutableLiveData<Result<List<QROrderApi>>> = MutableLiveData()

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<QROrderApi>
    ) {
        // postValue is used because paging loads can run off the main thread.
        initialLoad.postValue(Result.Loading())
        networkState.postValue(Result.Loading())
        runBlocking {
            val result = remoteSource.fetchQROrders(0)
            if (result is Result.Success) {
                val items = result.data.data?.items ?: emptyList()
                // Items are reported at position 0 without a total count.
                callback.onResult(items, 0)
                initialLoad.postValue(Result.Success(items))
                networkState.postValue(Result.Success(items))
            } else if (result is Result.Failure) {
                initialLoad.postValue(
                    Result.Failure(
                        result.errorId,
                        result.message,
                        result.code,
                        result.errors
                    )
                )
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

    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<QROrderApi>
    ) {
        runBlocking {
            // startPosition is passed as the fetch offset. A failure is reported through
            // networkState.
            val result = remoteSource.fetchQROrders(params.startPosition)
            if (result is Result.Success) {
                val items = result.data.data?.items ?: emptyList()
                callback.onResult(items)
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
