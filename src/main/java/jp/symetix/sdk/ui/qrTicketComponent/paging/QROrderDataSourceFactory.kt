/*
 * Builds a new PositionalQROrderDataSource on each create call and publishes it through
 * sourceLiveData, so observers can reach the current source's networkState and initialLoad.
 */
package jp.symetix.sdk.ui.qrTicketComponent.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import jp.symetix.sdk.core.model.api.QROrderApi
import jp.symetix.sdk.core.repository.remote.SdkRemoteDataSource

class QROrderDataSourceFactory(
    private val remoteSource: SdkRemoteDataSource
) : DataSource.Factory<Int, QROrderApi>() {
    val sourceLiveData = MutableLiveData<PositionalQROrderDataSource>()

    override fun create(): DataSource<Int, QROrderApi> {
        val source = PositionalQROrderDataSource(remoteSource)
        sourceLiveData.postValue(source)
        return source
    }
}
