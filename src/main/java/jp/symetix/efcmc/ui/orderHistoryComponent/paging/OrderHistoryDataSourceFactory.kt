/*
 * Creates a new positional order-history data source each time the Paging library asks for one,
 * passing on the shared remote source and mode. It also publishes the newest instance through
 * sourceLiveData so callers can reach its state streams.
 */
package jp.symetix.efcmc.ui.orderHistoryComponent.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import jp.symetix.efcmc.core.model.response.order.OrderHistoryApi
import jp.symetix.efcmc.core.repository.remote.RemoteDataSource

class OrderHistoryDataSourceFactory (
    private val remoteSource: RemoteDataSource,
    private val mode: String
) : DataSource.Factory<Int, OrderHistoryApi>() {

    val sourceLiveData = MutableLiveData<PositionalOrderHistoryDataSource>()

    override fun create(): DataSource<Int, OrderHistoryApi> {
        val source = PositionalOrderHistoryDataSource(
            remoteSource,
            mode
        )
        // postValue is used because create may be called off the main thread; each invalidation
        // yields a new source, so observers always see the current one.
        sourceLiveData.postValue(source)
        return source
    }
}
