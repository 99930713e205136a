/*
 * Drives the purchase history screen from one trigger. Each value emitted by
 * checkOrderHistoryTrigger builds a new Listing through sdkRepository.fetchHistories(). orders,
 * networkState and refreshState then switch to that Listing's streams, so observers only follow
 * the newest fetch.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import javax.inject.Inject
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.utils.MultipleLiveEvent
import jp.symetix.edsdk.common.utils.switchLiveEvent
import jp.symetix.sdk.core.model.api.OrderHistoryApi
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.livedata.ToggleLiveData
import jp.symetix.sdk.ui.base.BaseViewModel
import jp.symetix.sdk.ui.purchaseHistoryComponent.paging.Listing
import jp.symetix.sdk.utils.MasterConfigCode

class PurchaseHistoryViewModel
@Inject
constructor(private var sdkRepository: SdkRepository) : BaseViewModel() {

    var isReloadButtonShowing = false
    private val checkOrderHistoryTrigger = ToggleLiveData()
    // map calls fetchHistories() again on every trigger emission, so each toggle starts a new
    // Listing and does not reuse the previous one.
    private val repoResult: LiveData<Listing> = checkOrderHistoryTrigger.map {
        sdkRepository.fetchHistories()
    }

    val orders: LiveData<PagedList<OrderHistoryApi>> = repoResult.switchMap { it.pagedList }
    val networkState: LiveData<Result<List<OrderHistoryApi>>> =
        repoResult.switchMap { it.networkState }
    val refreshState: MultipleLiveEvent<Result<List<OrderHistoryApi>>?> =
        repoResult.switchLiveEvent { it.refreshState }

    fun getOrderHistory() = checkOrderHistoryTrigger.toggle()

    fun refresh() {
        // Does nothing while repoResult has no value, that is, before getOrderHistory() has fired
        // and repoResult is observed.
        repoResult.value?.refresh?.invoke()
    }

    // When getUrlByKey returns null, an empty string is returned, so callers must check for an
    // empty result.
    suspend fun getOrderListURL(): String = getUrlByKey(sdkRepository, MasterConfigCode.ORDER_LIST_URL.stringValue) ?: ""

}
