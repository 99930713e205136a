/*
 * Receives purchase status results and passes them to the fragment's handleNetworkResult, along
 * with a PurchaseStatusHandler built around this observer. On error it hides loading and shows a
 * retry dialog. An IO error with no connection gets the internet-specific text, and every other
 * error gets the internal text. Retrying shows loading and requests the status again for the
 * fragment's purchaseId, so this observer receives the next result.
 */
package jp.symetix.sdk.ui.paymentComponent

import androidx.lifecycle.Observer
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.response.PurchaseStatusResponse
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.sdk.R
import jp.symetix.sdk.core.api.BaseDataSource
import jp.symetix.sdk.core.api.toApiErrorCode
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.utils.AppUtils

class PurchaseStatusObserver(
    internal val fragment: ProcessPaymentFragment
) : Observer<Result<ResultsResponse<PurchaseStatusResponse>>> {
    override fun onChanged(result: Result<ResultsResponse<PurchaseStatusResponse>>) {
        fragment.handleNetworkResult(
            result,
            PurchaseStatusHandler(this),
            onError = { errorResponse ->
                fragment.showLoading(false)
                if (errorResponse.code.toApiErrorCode() == BaseDataSource.ApiErrorCode.IO_EXCEPTION) {
                    // The fragment must be attached here, since context!! throws when it is null.
                    if (!AppUtils.isConnectedToInternet(fragment.context!!)) {
                        fragment.showErrorDialog(
                            fragment.getString(R.string.title_err_purchase_status_internet),
                            fragment.getString(R.string.content_err_purchase_status_internet),
                            action = {
                                fragment.showLoading(true)
                                fragment.viewModel.checkPurchaseStatus(fragment.purchaseId)
                            }
                        )
                        // Leaves only the onError lambda, so the internal-error dialog below is
                        // skipped; without it both dialogs would open.
                        return@handleNetworkResult
                    }
                }
                fragment.showErrorDialog(
                    fragment.getString(R.string.title_err_purchase_status_internal),
                    fragment.getString(R.string.content_err_purchase_status_internal),
                    action = {
                        fragment.showLoading(true)
                        fragment.viewModel.checkPurchaseStatus(fragment.purchaseId)
                    }
                )
            }
        )
    }
}
