package jp.symetix.sdk.ui.purchaseHistoryComponent.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import jp.symetix.sdk.core.model.api.OrderHistoryApi
import jp.symetix.sdk.core.repository.remote.SdkRemoteDataSource

/**
 * A [DataSource.Factory] for Coroutine List loading via [PositionalOrderHistoryDataSource]
 *
 * @param remoteSource The [SdkRemoteDataSource] for order history data.
 **/
class OrderHistoryDataSourceFactory(private val remoteSource: SdkRemoteDataSource) :
    DataSource.Factory<Int, OrderHistoryApi>() {

    /**
     * The [MutableLiveData] that holds the current [PositionalOrderHistoryDataSource]
     */
    val sourceLiveData = MutableLiveData<PositionalOrderHistoryDataSource>()

    /**
     * Create [PositionalOrderHistoryDataSource] and post it to [sourceLiveData].
     *
     * @return the [PositionalOrderHistoryDataSource] created
     */
    override fun create(): DataSource<Int, OrderHistoryApi> {
        // A new source is needed on every call, since an invalidated DataSource cannot be reused.
        val source = PositionalOrderHistoryDataSource(remoteSource)
        // postValue is used because the paging library may call create off the main thread;
        // observers get the newest source after a refresh invalidates the old one.
        sourceLiveData.postValue(source)
        return source
    }
}
