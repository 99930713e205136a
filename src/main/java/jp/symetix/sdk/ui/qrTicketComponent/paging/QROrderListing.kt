package jp.symetix.sdk.ui.qrTicketComponent.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.core.model.api.QROrderApi

/**
 * Bundles what a screen needs: the pages, load state for paging and for refresh, and actions to
 * reload or retry.
 */
data class QROrderListing(
    // the LiveData of paged lists for the UI to observe
    val pagedList: LiveData<PagedList<QROrderApi>>,
    val networkState: LiveData<Result<List<QROrderApi>>>,
    val refreshState: LiveData<Result<List<QROrderApi>>>,
    val refresh: () -> Unit,
    val retry: () -> Unit
)
