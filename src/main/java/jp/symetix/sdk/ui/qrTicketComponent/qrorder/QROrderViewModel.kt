/*
 * Builds a paged list of QR orders and its network and refresh states from a single repository
 * listing. When the trigger emits while any output is observed, the map calls fetchQROrders again
 * and produces a new listing. The three public streams then switch to that listing's own LiveData.
 * Calling getQROrder starts a new load, and refresh acts on whichever listing is current.
 */
package jp.symetix.sdk.ui.qrTicketComponent.qrorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.core.model.api.QROrderApi
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.livedata.ToggleLiveData
import jp.symetix.sdk.ui.base.BaseViewModel
import jp.symetix.sdk.ui.qrTicketComponent.paging.QROrderListing
import javax.inject.Inject

class QROrderViewModel @Inject constructor(
    private var sdkRepository: SdkRepository
) : BaseViewModel() {

    private val checkQROrderTrigger = ToggleLiveData()

    private val repoResult: LiveData<QROrderListing> = Transformations.map(checkQROrderTrigger) {
        sdkRepository.fetchQROrders()
    }

    val qrOrder: LiveData<PagedList<QROrderApi>> = repoResult.switchMap { it.pagedList}

    val networkState: LiveData<Result<List<QROrderApi>>> = repoResult.switchMap { it.networkState }

    val refreshState: LiveData<Result<List<QROrderApi>>> = repoResult.switchMap { it.refreshState }

    fun getQROrder(){
        checkQROrderTrigger.toggle()
    }

    fun refresh() {
        // If the trigger has not yet emitted to an observer, repoResult has no value, so this call
        // does nothing.
        repoResult.value?.refresh?.invoke()
    }

}
