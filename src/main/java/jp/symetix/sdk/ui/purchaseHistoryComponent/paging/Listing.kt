package jp.symetix.sdk.ui.purchaseHistoryComponent.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.utils.MultipleLiveEvent
import jp.symetix.sdk.core.model.api.OrderHistoryApi

/**
 * Holds the paged order history data together with its loading states and controls
 */
data class Listing(
    /**
     * The [PagedList] of data retrieved when fetching paged data
     */
    val pagedList: LiveData<PagedList<OrderHistoryApi>>,

    /**
     * The current state of network requests
     */
    val networkState: LiveData<Result<List<OrderHistoryApi>>>,

    /**
     * A [LiveData] that updates based on refresh status
     */
    val refreshState: MultipleLiveEvent<Result<List<OrderHistoryApi>>>,

    /**
     * Call to refresh the current list of data
     */
    val refresh: () -> Unit,

    /**
     * Call to retry the current network request
     */
    val retry: () -> Unit
)
