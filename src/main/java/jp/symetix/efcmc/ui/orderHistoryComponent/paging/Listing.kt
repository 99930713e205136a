/*
 * Bundles the paged order-history list with its two load-state streams and the refresh and retry
 * actions, so they travel together as one value.
 */
package jp.symetix.efcmc.ui.orderHistoryComponent.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.model.response.order.OrderHistoryApi

data class Listing (
    val pagedList: LiveData<PagedList<OrderHistoryApi>>,
    val networkState: LiveData<Result<List<OrderHistoryApi>>>,
    val refreshState: LiveData<Result<List<OrderHistoryApi>>>,
    val refresh: () -> Unit,
    val retry: () -> Unit
)
